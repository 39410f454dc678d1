package app.image.target

import coil.request.ErrorResult
import coil.request.ImageResult
import coil.request.SuccessResult

class DrawableTarget(
  private val target: Target,
  private val result: ImageResult
) : LoadAction {

  override fun execute() {
    // A SuccessResult goes to target.onSuccess and an ErrorResult to target.onError. Any other result does nothing.
    if (result is SuccessResult) {
      target.onSuccess(result.drawable)
    } else if (result is ErrorResult) {
      target.onError(result.drawable)
    }
  }

  /**
   * @see [DrawableTarget]
   */
  class Factory : LoadAction.Factory {
    override fun create(target: Target, result: ImageResult): LoadAction {
      return DrawableTarget(target, result)
    }

    /**
     * All Factory instances are equal, and hashCode, taken from the class, agrees.
     */
    override fun equals(other: Any?): Boolean {
      return other is Factory
    }

    override fun hashCode(): Int {
      return Factory::class.hashCode()
    }
  }
}

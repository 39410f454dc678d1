package app.image.target

import a5.e_2
import a5.i_2
import a5.p_2

class DrawableTarget(
  private val target: Target,
  private val result: i_2
) : LoadAction {

  override fun execute() {
    // A p_2 result goes to target.a and an e_2 result to target.c. Any other result does nothing.
    if (result is p_2) {
      target.a((result as p_2).a())
    } else if (result is e_2) {
      target.c(result.a())
    }
  }

  /**
   * @see [DrawableTarget]
   */
  class Factory : LoadAction.Factory {
    override fun create(target: Target, result: i_2): LoadAction {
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

package app.image.target

import coil.drawable.CrossfadeDrawable
import coil.request.ErrorResult
import coil.request.ImageResult
import coil.request.SuccessResult

class LoadRequest(
  private val target: Target,
  private val result: ImageResult,
  val durationMillis: Int = CrossfadeDrawable.DEFAULT_DURATION,
  val preferExactIntrinsicSize: Boolean = false
) : LoadAction {

  override fun execute() {
    // The fifth argument is false only when the result is a SuccessResult whose isPlaceholderCached is true.
    val drawable = CrossfadeDrawable(
      target.getDrawable(),
      result.drawable,
      result.request.scale,
      durationMillis,
      result !is SuccessResult || !result.isPlaceholderCached,
      preferExactIntrinsicSize
    )
    // Results that are neither SuccessResult nor ErrorResult are dropped.
    if (result is SuccessResult) {
      target.onSuccess(drawable)
    } else if (result is ErrorResult) {
      target.onError(drawable)
    }
  }
}

package app.image.target

import a5.e_2
import a5.i_2
import a5.p_2
import t4.b_2

class LoadRequest : LoadAction {
  private lateinit var target: Target

  private lateinit var result: i_2

  var sampleSize = 0
    private set

  var isMemoryCache = false
    private set

  override fun execute() {
    // The fifth argument is false only when the result is a p_2 whose d() returns true.
    val drawable = b_2(
      target.getDrawable(),
      result.a(),
      result.b().J(),
      sampleSize,
      result !is p_2 || !(result as p_2).d(),
      isMemoryCache
    )
    // Results that are neither p_2 nor e_2 are dropped.
    if (result is p_2) {
      target.a(drawable)
    } else if (result is e_2) {
      target.c(drawable)
    }
  }
}

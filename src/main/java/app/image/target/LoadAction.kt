package app.image.target

import coil.request.ImageResult

interface LoadAction {
  /**
   * @see [LoadRequest.execute]
   */
  fun execute()

  fun interface Factory {

    /**
     * Returns a new action that applies [result] to [target].
     */
    fun create(target: Target, result: ImageResult): LoadAction

    companion object {

      /**
       * @see [DrawableTarget]
       */
      @JvmField
      val DEFAULT: Factory = DrawableTarget.Factory()
    }
  }
}

package app.image.target

import a5.i_2

interface LoadAction {
  /**
   * @see [LoadRequest.execute]
   */
  fun execute()

  fun interface Factory {

    /**
     * Returns a new action that applies [result] to [target].
     */
    fun create(target: Target, result: i_2): LoadAction

    companion object {

      /**
       * @see [DrawableTarget]
       */
      @JvmField
      val DEFAULT: Factory = DrawableTarget.Factory()
    }
  }
}

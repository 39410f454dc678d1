package app.image.target

import android.graphics.drawable.Drawable
import c5.a_2

interface Target : a_2 {

  /**
   * LoadRequest passes this drawable as the first argument to b_2.
   */
  fun getDrawable(): Drawable
}

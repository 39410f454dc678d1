package app.image.target

import android.graphics.drawable.Drawable
import coil.target.Target as CoilTarget

interface Target : CoilTarget {

  /**
   * LoadRequest passes this drawable to CrossfadeDrawable as the start drawable.
   */
  fun getDrawable(): Drawable
}

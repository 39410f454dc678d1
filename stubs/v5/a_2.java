// Stands in for the text-avatar library's TextDrawable (not served): a round drawable with a letter on a colour.
package v5;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class a_2 extends Drawable {
  private final String text;
  private final Paint shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  private a_2(String text, int color) {
    this.text = text;
    shapePaint.setColor(color);
    textPaint.setColor(Color.WHITE);
    textPaint.setTextAlign(Paint.Align.CENTER);
  }

  /** builder() */
  public static a_3 a() {
    return new a_3();
  }

  /** The builder: a(text, color) = buildRound. */
  public static final class a_3 {
    public a_2 a(String text, int color) {
      return new a_2(text, color);
    }
  }

  @Override
  public void draw(Canvas canvas) {
    Rect r = getBounds();
    canvas.drawOval(r.left, r.top, r.right, r.bottom, shapePaint);
    textPaint.setTextSize(Math.min(r.width(), r.height()) / 2f);
    float y = r.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2f;
    canvas.drawText(text, r.exactCenterX(), y, textPaint);
  }

  @Override
  public void setAlpha(int alpha) {
    shapePaint.setAlpha(alpha);
    textPaint.setAlpha(alpha);
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    shapePaint.setColorFilter(colorFilter);
    textPaint.setColorFilter(colorFilter);
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }
}

// Stands in for the text-avatar library's ColorGenerator (not served): picks avatar colours from a fixed palette.
package w5;

import java.util.Random;

/**
 * Only random colour picks here; the library's ColorGenerator can also choose one from a key's
 * hash.
 */
public final class a_2 {
  /** MATERIAL: a palette of material colours. */
  public static final a_2 d = new a_2(new int[] {
      0xffe57373, 0xfff06292, 0xffba68c8, 0xff9575cd, 0xff7986cb, 0xff64b5f6, 0xff4fc3f7, 0xff4dd0e1,
      0xff4db6ac, 0xff81c784, 0xffaed581, 0xffff8a65, 0xffd4e157, 0xffffd54f, 0xffffb74d, 0xffa1887f, 0xff90a4ae});

  private final int[] colors;
  private final Random random = new Random();

  private a_2(int[] colors) {
    this.colors = colors;
  }

  /** getRandomColor() */
  public int b() {
    return colors[random.nextInt(colors.length)];
  }
}

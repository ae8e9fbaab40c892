package unnamed;

import java.io.Serializable;

/** A width and height. */
public final class Dimensions implements Serializable {

  public final int width;
  public final int height;

  /**
   * Constructs dimensions.
   *
   * @param width The width.
   * @param height The height.
   */
  @SuppressWarnings("Range")
  public Dimensions(int width, int height) {
    this.width = width;
    this.height = height;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof Dimensions)) {
      return false;
    } else {
      Dimensions other = (Dimensions) obj;
      return this.width == other.width && this.height == other.height;
    }
  }

  /** Returns the product of the width and height. */
  @SuppressWarnings("Range")
  public int area() {
    // Overflows silently for large sides; for example, 65536 x 65536 gives 0.
    return width * height;
  }
  
  @Override
  public int hashCode() {
    int result = width;
    // For example, 2x3 hashes to 31*2+3 = 65; it uses the same two fields as equals.
    result = 31 * result + height;
    return result;
  }

  @Override
  public String toString() {
    return "Dimensions(width=" + width + ", height=" + height + ")";
  }

}

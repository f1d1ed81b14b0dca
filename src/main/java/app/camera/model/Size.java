/*
 * Holds an immutable width and height pair; equals compares both fields, hashCode rotates width by
 * 16 bits before XORing it with height, and compareTo orders sizes by area.
 */
package app.camera.model;

/**
 * An immutable width and height pair, ordered by area.
 */
public class Size implements Comparable {
    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * @return a new instance with transposed width and height.
     */
    public Size transpose() {
        return new Size(height, width);
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) return false;
        if (this == o) return true;
        if (o instanceof Size) {
            Size size = (Size) o;
            return width == size.width && height == size.height;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Rotating width keeps transposed sizes apart. For example, 1x2 hashes to 65536 ^ 2 =
        // 65538, while 2x1 gives 131072 ^ 1 = 131073.
        return height ^ ((width << (Integer.SIZE / 2)) | (width >>> (Integer.SIZE / 2)));
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }

    @Override
    public int compareTo(Object o) {
        // The result is positive when this area is larger: 800x600 against 640x480 gives 480000 -
        // 307200 = 172800. Equal areas, such as 4x6 and 6x4, give 0.
        return width * height - ((Size) o).width * ((Size) o).height;
    }
}

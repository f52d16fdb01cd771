/*
 * Two parallel tables map an index from 0 to 8 to a display name and an ARGB colour. The same
 * index must be used in both, and any index outside 0 to 8 throws ArrayIndexOutOfBoundsException.
 */
package app.game;

public abstract class ColorPalette {

    private static String[] COLOR_NAMES = { "Red", "Dark Blue", "Magenta", "Sky Blue", "White",  "Black", "Green", "Gray", "Yellow" };

    private static int[] COLOR_VALUES = {
            0xFFFF0000, // Color.RED
            0xFF0000FF, // Color.BLUE
            0xFFFF00FF, // Color.MAGENTA
            0xFF00FFFF, // Color.CYAN
            0xFFFFFFFF, // Color.WHITE
            0xFF000000, // Color.BLACK
            0xFF00FF00, // Color.GREEN
            0xFF888888, // Color.GRAY
            0xFFFFFF00  // Color.YELLOW
    };

    public static int getColorValue(int index) {
        return COLOR_VALUES[index];
    }

    public static String getColorName(int index) {
        return COLOR_NAMES[index];
    }
}

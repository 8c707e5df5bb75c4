/*
 * Packed sRGB colours for part of Material 3's dark scheme, the ARGB value in the high 32 bits.
 * Unlike the library's dark tokens, this stub has no primary, onPrimary, background, surface or
 * onSurface.
 */
package palette;

/** Stand-in for Material 3's dark colour tokens (packed sRGB colours) under the name the code calls. */
public final class DefaultPalette {
    public static final long primaryContainer = 0xFF4F378B00000000L;
    public static final long onPrimaryContainer = 0xFFEADDFF00000000L;
    public static final long inversePrimary = 0xFF6750A400000000L;
    public static final long secondary = 0xFFCCC2DC00000000L;
    public static final long onSecondary = 0xFF332D4100000000L;
    public static final long secondaryContainer = 0xFF4A445800000000L;
    public static final long onSecondaryContainer = 0xFFE8DEF800000000L;
    public static final long tertiary = 0xFFEFB8C800000000L;
    public static final long onTertiary = 0xFF49253200000000L;
    public static final long tertiaryContainer = 0xFF633B4800000000L;
    public static final long onTertiaryContainer = 0xFFFFD8E400000000L;
    public static final long surfaceVariant = 0xFF49454F00000000L;
    public static final long onSurfaceVariant = 0xFFCAC4D000000000L;
    public static final long inverseSurface = 0xFFE6E0E900000000L;
    public static final long inverseOnSurface = 0xFF322F3500000000L;
    public static final long error = 0xFFF2B8B500000000L;
    public static final long onError = 0xFF60141000000000L;
    public static final long errorContainer = 0xFF8C1D1800000000L;
    public static final long onErrorContainer = 0xFFF9DEDC00000000L;
    public static final long outline = 0xFF938F9900000000L;
    public static final long outlineVariant = 0xFF49454F00000000L;
    public static final long scrim = 0xFF00000000000000L;
    public static final long surfaceBright = 0xFF3B383E00000000L;
    public static final long surfaceContainerHigh = 0xFF2B293000000000L;
    public static final long surfaceContainerHighest = 0xFF36343B00000000L;
    public static final long surfaceContainerLow = 0xFF1D1B2000000000L;
    public static final long surfaceContainerLowest = 0xFF0F0D1300000000L;
    public static final long surfaceDim = 0xFF14121800000000L;
    public static final long surfaceContainer = 0xFF211F2600000000L;

    private DefaultPalette() {
    }
}

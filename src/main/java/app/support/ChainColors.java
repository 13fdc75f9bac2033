/*
 * Holds the app's color palette as static long constants, each produced once in the static
 * initializer by passing an ARGB number to ColorValues.fromArgb. Many names are aliases that hold
 * the same value as another constant, so changing one base value recolors every alias that reads
 * it. colorForChain maps a chain name to one of these constants, and four getters return selected
 * ones.
 */
package app.support;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public abstract class ChainColors {
    public static final int $stable;
    public static final long backgroundColor;
    public static final long surfaceColor;
    public static final long accentColor;
    public static final long cardColor;
    public static final long borderColor;
    public static final long dividerColor;
    public static final long brandColor;
    public static final long primaryColor;
    public static final long brandDarkColor;
    public static final long goldColor;
    public static final long amberColor;
    public static final long greenColor;
    public static final long redColor;
    public static final long textColor;
    public static final long secondaryColor;
    public static final long mutedColor;
    public static final long successColor;
    public static final long cautionColor;
    public static final long alertColor;
    public static final long ethereumColor;
    public static final long tronColor;

    static {
        $stable = 0;
        backgroundColor = ColorValues.fromArgb(4278585871L);
        surfaceColor = ColorValues.fromArgb(4278980888L);
        accentColor = ColorValues.fromArgb(4279442214L);
        // cardColor is built from the same ARGB number as accentColor, so the two compare equal.
        cardColor = ColorValues.fromArgb(4279442214L);
        borderColor = ColorValues.fromArgb(4279903541L);
        ColorValues.fromArgb(4280562503L);
        dividerColor = ColorValues.fromArgb(4279903541L);
        brandColor = ColorValues.fromArgb(4278239141L);
        // primaryColor reads brandColor, so brandColor must be assigned on an earlier line of this
        // block; reordering would leave primaryColor at 0.
        primaryColor = brandColor;
        brandDarkColor = ColorValues.fromArgb(4278226041L);
        goldColor = ColorValues.fromArgb(4291406178L);
        amberColor = ColorValues.fromArgb(4294286859L);
        greenColor = ColorValues.fromArgb(4279286145L);
        redColor = ColorValues.fromArgb(4294919236L);
        ColorValues.fromArgb(4279286145L);
        ColorValues.fromArgb(4294286859L);
        ColorValues.fromArgb(4294919236L);
        ColorValues.fromArgb(4294286859L);
        ColorValues.fromArgb(4287323382L);
        ColorValues.fromArgb(4278239141L);
        ColorValues.fromArgb(4294286859L);
        textColor = ColorValues.fromArgb(4293454573L);
        secondaryColor = ColorValues.fromArgb(4287272616L);
        mutedColor = ColorValues.fromArgb(4283061608L);
        // These three take their values from green, amber and red, which are set earlier in the
        // block.
        successColor = greenColor;
        cautionColor = amberColor;
        alertColor = redColor;
        ethereumColor = ColorValues.fromArgb(4286293992L);
        ColorValues.fromArgb(4279904842L);
        tronColor = ColorValues.fromArgb(4293426043L);
        ColorValues.fromArgb(4281997850L);
    }

    public static long colorForChain(String chain) {
        Intrinsics.checkNotNullParameter(chain, "chain");
        // Locale.ROOT keeps the uppercasing independent of the device language, so a Turkish
        // locale cannot turn "eth" into a dotted-I spelling that misses the case labels.
        final String upper = chain.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upper, "toUpperCase(...)");
        // Matching ignores case: "eth" and "Ethereum" give ethereumColor, "tron" gives tronColor,
        // and any other name such as "btc" falls back to brandColor.
        switch (upper) {
            case "ETH":
            case "ETHEREUM":
                return ethereumColor;
            case "TRON":
                return tronColor;
            default:
                return brandColor;
        }
    }

    public static long getAccentColor() {
        return accentColor;
    }

    public static long getPrimaryColor() {
        return primaryColor;
    }

    public static long getSecondaryColor() {
        return secondaryColor;
    }

    /**
     * Warning maps to alertColor, which equals redColor, not to the amber cautionColor.
     */
    public static long getWarningColor() {
        return alertColor;
    }

    // Names the screens read the palette by.
    public static final long labelColor = secondaryColor;
    /**
     * Static initializers run in source order, so these fields read values the block above has
     * already set; moved above that block, they would read 0.
     */
    public static final long defaultTextColor = secondaryColor;
    public static final long dateColor = mutedColor;
    public static final long defaultColor = cardColor;
    public static final long blackSquareColor = mutedColor;
    public static final long DANGER = redColor;
    public static final long WARNING = amberColor;
    public static final long SAFE = greenColor;
    public static final long listedColor = redColor;
    public static final long pendingColor = amberColor;
    public static final long notBannedColor = greenColor;
    /**
     * Unlike its neighbours this is not an alias but builds its own value.
     */
    public static final long poisonerColor = ColorValues.fromArgb(4287323382L);
    public static final long accent = brandColor;
    public static final long subtle = secondaryColor;
    public static final long muted = mutedColor;
    public static final long textPrimary = textColor;
    public static final long textSecondary = secondaryColor;
    public static final long danger = redColor;
    public static final long warning = amberColor;
    public static final long success = greenColor;
}

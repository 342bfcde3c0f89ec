package viewcompat;

/**
 * Stand-in for core's package-private TypefaceCompatBaseImpl.StyleExtractor: the weight and italic
 * flag of a font entry.
 */
public interface StyleExtractor {
    int getWeight(Object item);

    boolean isItalic(Object item);
}

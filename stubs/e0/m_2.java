package e0;

/**
 * Stand-in for core's package-private TypefaceCompatBaseImpl.StyleExtractor: the weight and italic
 * flag of a font entry.
 */
public interface m_2 {
    int getPosition(Object item);

    boolean isSelected(Object item);
}

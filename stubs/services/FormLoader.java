package services;

/** Stand-in for the UMP SDK's form loader: the component it builds forms from. */
public final class FormLoader {
    public ConsentComponent component;
}

package viewcompat;

/** Stand-in for a material callback interface SwitchDelegate implements; no member is called. */
public interface MaterialCallback {
}

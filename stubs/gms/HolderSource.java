package gms;

/**
 * Stand-in for a Google services internal that MultiTypeHolder's type-20 constructor takes as its
 * source; no member is used.
 */
public class HolderSource {
}

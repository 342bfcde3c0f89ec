package app.ui2;

/** Marks the splash screen. */
public interface SplashView {
}

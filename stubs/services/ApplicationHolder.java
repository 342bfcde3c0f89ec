package services;

/** Stand-in for the UMP SDK's application holder (not served). */
public class ApplicationHolder {
}

package m4;

/** Stand-in for the UMP SDK's application holder (not served). */
public class g_2 {
}

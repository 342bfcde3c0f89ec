package f3;

/** Stand-in for the Google Mobile Ads wrapper that carries a FullScreenContentCallback. */
public final class r_2 {
    public final c8.q_2 callback;

    public r_2(c8.q_2 callback) {
        this.callback = callback;
    }
}

package q4;

/** Stand-in for the Play Core OnCompleteListener. */
public interface a_2 {
    void a(m_2 task);
}

/*
 * Names the ranking lists the score server is asked about; CLASSIC is the only one.
 */
package sort;

/**
 * The list a rank is kept in on the score server; its name goes with each rank query. The game has
 * one 4x4 board, so one list.
 */
public enum GameSortType {
    CLASSIC
}

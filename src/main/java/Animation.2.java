import java.util.Hashtable;

/**
 * Holds per-level rows of LevelObject data in a string-keyed table, filled by loadTable. The level
 * is chosen by number.
 */
public class Animation {
    /**
     * Keys are the decimal strings of ints, such as "-4", "-1" or "116", so lookups must pass the
     * string form. Passing an Integer finds nothing. Hashtable rejects null keys and values, and
     * every put here uses a non-null string and a new object.
     */
    public Hashtable entities = new Hashtable<>();
    Rect bounds;
    int count = 0;

    /**
     * Adds the rows for the given level to entities. Levels 1 to 5 have data. Any other number
     * falls to the default branch and leaves the table as it was. Nothing is cleared first, so the
     * rows join whatever the table already holds. Loading level 2 (keys "-4" to "51") after level
     * 1 (keys "-1" to "116") replaces keys "-1" to "51" and leaves "52" to "116" from level 1 in
     * place.
     */
    public void loadTable(int level) {
        int index = 0;
        int key;
        // Each case sets its own starting key and then numbers its rows by position. No key is
        // written twice within one case, so no put in a case replaces another row of the same
        // case.
        switch (level) {
            case 1:
                // Key starts at -1 here. Each put uses the current value before key++ raises it,
                // so the first row is stored under "-1" and the next under "0". The 118 rows of
                // this case take keys "-1" to "116".
                key = -1;
                // The first row of every case ends in 30, 30, where the rows after it end in
                // numbers that move with the key.
                entities.put(Integer.toString(key++), new LevelObject(0, 4, 88, false, 10, 0, 0, 0, 0, 1, 30, 30));
                // From this row on, the last four numbers mostly run from the row's own key: key k
                // gets k+1, k+2, k-1, k-2. Key 3 has 4, 5, 2, 1. Keys come only from row position,
                // so inserting or removing a row renumbers every later row in the case. These
                // literals do not change with it, and any row added to the sequence has to be
                // written to fit the numbers around it.
                entities.put(Integer.toString(key++), new LevelObject(0, 4, 88, false, 1, 0, 0, 0, 1, 2, -1, -1));
                // The first argument mostly grows by 2 after a row whose third argument is 88 and
                // by 1 after a row with 44. For example, 6 with 88 is followed by 8, and 8 with 44
                // is followed by 9. The rows for keys -1 and 0 both start at 0.
                entities.put(Integer.toString(key++), new LevelObject(2, 4, 88, false, 1, 0, 0, 0, 1, 2, 0, 0));
                entities.put(Integer.toString(key++), new LevelObject(4, 4, 88, false, 1, 0, 0, 0, 3, 4, 0, 1));
                entities.put(Integer.toString(key++), new LevelObject(6, 4, 88, false, 1, 0, 9, 1, 4, 5, 2, 1));
                entities.put(Integer.toString(key++), new LevelObject(8, 5, 44, false, 7, 0, 0, 0, 5, 6, 3, 2));
                entities.put(Integer.toString(key++), new LevelObject(9, 4, 88, false, 1, 0, 11, 2, 6, 7, 4, 3));
                entities.put(Integer.toString(key++), new LevelObject(11, 4, 88, false, 1, 0, 9, 3, 7, 8, 5, 4));
                entities.put(Integer.toString(key++), new LevelObject(13, 4, 88, false, 1, 0, 0, 0, 8, 9, 6, 5));
                entities.put(Integer.toString(key++), new LevelObject(15, 4, 88, false, 1, 0, 5, 0, 9, 10, 7, 6));
                entities.put(Integer.toString(key++), new LevelObject(17, 4, 88, false, 1, 0, 0, 0, 10, 11, 8, 7));
                entities.put(Integer.toString(key++), new LevelObject(19, 5, 44, false, 7, 0, 0, 0, 11, 12, 9, 8));
                entities.put(Integer.toString(key++), new LevelObject(20, 4, 44, false, 5, 0, 0, 0, 12, 13, 10, 9));
                entities.put(Integer.toString(key++), new LevelObject(21, 5, 44, false, 7, 0, 0, 0, 13, 14, 11, 10));
                entities.put(Integer.toString(key++), new LevelObject(22, 4, 44, false, 5, 0, 0, 0, 14, 15, 12, 11));
                entities.put(Integer.toString(key++), new LevelObject(23, 5, 44, false, 7, 0, 0, 0, 15, 16, 13, 12));
                entities.put(Integer.toString(key++), new LevelObject(24, 4, 88, false, 1, 0, 0, 0, 16, 17, 14, 13));
                entities.put(Integer.toString(key++), new LevelObject(26, 4, 88, false, 1, 0, 5, 0, 17, 18, 15, 14));
                entities.put(Integer.toString(key++), new LevelObject(28, 4, 88, false, 1, 0, 11, 1, 18, 19, 16, 15));
                entities.put(Integer.toString(key++), new LevelObject(30, 4, 88, false, 1, 0, 5, 0, 19, 20, 17, 16));
                entities.put(Integer.toString(key++), new LevelObject(32, 4, 88, false, 1, 0, 11, 1, 20, 21, 18, 17));
                entities.put(Integer.toString(key++), new LevelObject(34, 4, 44, false, 2, 0, 12, 0, 21, 22, 19, 18));
                entities.put(Integer.toString(key++), new LevelObject(35, 4, 88, false, 1, 0, 11, 20, 22, 23, 20, 19));
                entities.put(Integer.toString(key++), new LevelObject(37, 4, 88, false, 1, 0, 5, 0, 23, 24, 21, 20));
                entities.put(Integer.toString(key++), new LevelObject(39, 4, 88, false, 1, 0, 0, 0, 24, 25, 22, 21));
                entities.put(Integer.toString(key++), new LevelObject(41, 5, 44, false, 7, 0, 0, 0, 25, 26, 23, 22));
                entities.put(Integer.toString(key++), new LevelObject(42, 4, 88, false, 1, 0, 11, 2, 26, 27, 24, 23));
                entities.put(Integer.toString(key++), new LevelObject(44, 5, 44, false, 7, 0, 0, 0, 27, 28, 25, 24));
                entities.put(Integer.toString(key++), new LevelObject(45, 4, 44, false, 5, 0, 0, 0, 28, 29, 26, 25));
                entities.put(Integer.toString(key++), new LevelObject(46, 5, 44, false, 7, 0, 0, 0, 29, 30, 27, 26));
                entities.put(Integer.toString(key++), new LevelObject(47, 4, 44, true, 5, 0, 0, 0, 30, 31, 28, 27));
                entities.put(Integer.toString(key++), new LevelObject(48, 5, 44, false, 7, 0, 0, 0, 31, 32, 29, 28));
                entities.put(Integer.toString(key++), new LevelObject(49, 4, 44, false, 5, 0, 0, 0, 32, 33, 30, 29));
                entities.put(Integer.toString(key++), new LevelObject(50, 5, 44, false, 7, 0, 0, 0, 33, 34, 31, 30));
                entities.put(Integer.toString(key++), new LevelObject(51, 4, 88, false, 1, 0, 0, 0, 34, 35, 32, 31));
                entities.put(Integer.toString(key++), new LevelObject(53, 4, 88, false, 1, 0, 5, 0, 35, 36, 33, 32));
                entities.put(Integer.toString(key++), new LevelObject(55, 4, 88, false, 1, 0, 0, 0, 36, 37, 34, 33));
                entities.put(Integer.toString(key++), new LevelObject(57, 5, 44, false, 7, 0, 0, 0, 37, 38, 35, 34));
                entities.put(Integer.toString(key++), new LevelObject(58, 4, 44, true, 5, 0, 0, 0, 38, 39, 36, 35));
                entities.put(Integer.toString(key++), new LevelObject(59, 5, 44, false, 7, 0, 0, 0, 39, 40, 37, 36));
                entities.put(Integer.toString(key++), new LevelObject(60, 4, 88, false, 1, 0, 0, 0, 40, 41, 38, 37));
                entities.put(Integer.toString(key++), new LevelObject(62, 4, 88, false, 1, 0, 11, 2, 41, 42, 39, 38));
                entities.put(Integer.toString(key++), new LevelObject(64, 4, 88, false, 1, 0, 9, 3, 42, 43, 40, 39));
                entities.put(Integer.toString(key++), new LevelObject(66, 4, 88, false, 1, 0, 0, 0, 43, 44, 41, 40));
                entities.put(Integer.toString(key++), new LevelObject(68, 4, 44, false, 1, 0, 6, 1, 44, 45, 42, 41));
                entities.put(Integer.toString(key++), new LevelObject(69, 4, 88, false, 1, 0, 6, 0, 45, 46, 43, 42));
                entities.put(Integer.toString(key++), new LevelObject(71, 4, 88, false, 1, 0, 5, 0, 46, 47, 44, 43));
                entities.put(Integer.toString(key++), new LevelObject(73, 5, 44, false, 7, 0, 0, 0, 47, 48, 45, 44));
                entities.put(Integer.toString(key++), new LevelObject(74, 4, 88, false, 1, 0, 11, 1, 48, 49, 46, 45));
                entities.put(Integer.toString(key++), new LevelObject(76, 4, 88, false, 1, 0, 0, 0, 49, 50, 47, 46));
                // Key 49 repeats 50 in its first two trailing numbers, where the pattern gives 50,
                // 51. The next row, key 50, follows the pattern again.
                entities.put(Integer.toString(key++), new LevelObject(78, 4, 88, false, 1, 0, 5, 0, 50, 50, 48, 47));
                entities.put(Integer.toString(key++), new LevelObject(80, 4, 88, false, 1, 0, 9, 1, 51, 52, 49, 48));
                entities.put(Integer.toString(key++), new LevelObject(82, 5, 44, false, 7, 0, 0, 0, 52, 53, 50, 49));
                entities.put(Integer.toString(key++), new LevelObject(83, 4, 44, true, 5, 0, 6, 1, 53, 54, 51, 50));
                entities.put(Integer.toString(key++), new LevelObject(84, 5, 44, false, 7, 0, 0, 0, 54, 55, 52, 51));
                entities.put(Integer.toString(key++), new LevelObject(85, 4, 44, false, 5, 0, 16, 0, 55, 56, 53, 52));
                entities.put(Integer.toString(key++), new LevelObject(86, 5, 44, false, 7, 0, 0, 0, 56, 57, 54, 53));
                entities.put(Integer.toString(key++), new LevelObject(87, 4, 44, true, 5, 0, 0, 0, 57, 58, 55, 54));
                entities.put(Integer.toString(key++), new LevelObject(88, 5, 44, false, 7, 0, 0, 0, 58, 59, 56, 55));
                entities.put(Integer.toString(key++), new LevelObject(89, 4, 88, false, 1, 0, 9, 1, 59, 60, 57, 56));
                entities.put(Integer.toString(key++), new LevelObject(91, 5, 44, false, 7, 0, 0, 0, 60, 61, 58, 57));
                entities.put(Integer.toString(key++), new LevelObject(92, 4, 44, true, 5, 0, 0, 0, 61, 62, 59, 58));
                entities.put(Integer.toString(key++), new LevelObject(93, 5, 44, false, 7, 0, 0, 0, 62, 63, 60, 59));
                entities.put(Integer.toString(key++), new LevelObject(94, 4, 88, false, 1, 0, 9, 1, 63, 64, 61, 60));
                entities.put(Integer.toString(key++), new LevelObject(96, 4, 88, false, 1, 0, 5, 0, 64, 65, 62, 61));
                entities.put(Integer.toString(key++), new LevelObject(98, 4, 88, false, 1, 0, 11, 2, 65, 66, 63, 62));
                entities.put(Integer.toString(key++), new LevelObject(100, 4, 88, false, 1, 0, 0, 0, 66, 67, 64, 63));
                entities.put(Integer.toString(key++), new LevelObject(102, 5, 44, false, 7, 0, 0, 0, 67, 68, 65, 64));
                entities.put(Integer.toString(key++), new LevelObject(103, 4, 44, false, 5, 0, 0, 0, 68, 69, 66, 65));
                entities.put(Integer.toString(key++), new LevelObject(104, 5, 44, false, 7, 0, 0, 0, 69, 70, 67, 66));
                entities.put(Integer.toString(key++), new LevelObject(105, 4, 44, false, 5, 0, 0, 0, 70, 71, 68, 67));
                entities.put(Integer.toString(key++), new LevelObject(106, 5, 44, false, 7, 0, 0, 0, 71, 72, 69, 68));
                entities.put(Integer.toString(key++), new LevelObject(107, 4, 88, false, 1, 0, 9, 3, 72, 73, 70, 69));
                entities.put(Integer.toString(key++), new LevelObject(109, 5, 44, false, 7, 0, 0, 0, 73, 74, 71, 70));
                entities.put(Integer.toString(key++), new LevelObject(110, 4, 44, false, 6, 0, 4, 0, 74, 75, 72, 71));
                entities.put(Integer.toString(key++), new LevelObject(111, 5, 44, false, 7, 0, 0, 0, 75, 76, 73, 72));
                entities.put(Integer.toString(key++), new LevelObject(112, 4, 44, false, 5, 0, 6, 1, 76, 77, 74, 73));
                entities.put(Integer.toString(key++), new LevelObject(113, 5, 44, false, 7, 0, 0, 0, 77, 78, 75, 74));
                entities.put(Integer.toString(key++), new LevelObject(114, 4, 88, false, 1, 0, 6, 0, 78, 79, 76, 75));
                entities.put(Integer.toString(key++), new LevelObject(116, 4, 88, false, 1, 0, 5, 0, 79, 80, 77, 76));
                entities.put(Integer.toString(key++), new LevelObject(118, 4, 88, false, 1, 0, 5, 0, 80, 81, 78, 77));
                entities.put(Integer.toString(key++), new LevelObject(120, 4, 88, false, 1, 0, 0, 0, 81, 82, 79, 78));
                entities.put(Integer.toString(key++), new LevelObject(122, 4, 88, false, 1, 0, 6, 1, 82, 83, 80, 79));
                entities.put(Integer.toString(key++), new LevelObject(124, 5, 44, false, 7, 0, 0, 0, 83, 84, 81, 80));
                entities.put(Integer.toString(key++), new LevelObject(125, 4, 44, false, 6, 0, 4, 0, 84, 85, 82, 81));
                entities.put(Integer.toString(key++), new LevelObject(126, 5, 44, false, 7, 0, 0, 0, 85, 86, 83, 82));
                entities.put(Integer.toString(key++), new LevelObject(127, 4, 44, false, 5, 0, 0, 0, 86, 87, 84, 83));
                entities.put(Integer.toString(key++), new LevelObject(128, 5, 44, false, 7, 0, 0, 0, 87, 88, 85, 84));
                entities.put(Integer.toString(key++), new LevelObject(129, 4, 44, false, 6, 0, 4, 0, 88, 89, 86, 85));
                entities.put(Integer.toString(key++), new LevelObject(130, 5, 44, false, 7, 0, 0, 0, 89, 90, 87, 86));
                entities.put(Integer.toString(key++), new LevelObject(131, 4, 44, false, 5, 0, 0, 0, 90, 91, 88, 87));
                entities.put(Integer.toString(key++), new LevelObject(132, 5, 44, false, 7, 0, 0, 0, 91, 92, 89, 88));
                entities.put(Integer.toString(key++), new LevelObject(133, 4, 88, false, 1, 0, 0, 0, 92, 93, 90, 89));
                entities.put(Integer.toString(key++), new LevelObject(135, 4, 88, false, 1, 0, 5, 0, 93, 94, 91, 90));
                entities.put(Integer.toString(key++), new LevelObject(137, 4, 88, false, 1, 0, 5, 0, 94, 95, 92, 91));
                entities.put(Integer.toString(key++), new LevelObject(139, 4, 88, false, 1, 0, 5, 0, 95, 96, 93, 92));
                entities.put(Integer.toString(key++), new LevelObject(141, 4, 88, false, 1, 0, 5, 0, 96, 97, 94, 93));
                entities.put(Integer.toString(key++), new LevelObject(143, 4, 88, false, 1, 0, 9, 2, 97, 98, 95, 94));
                entities.put(Integer.toString(key++), new LevelObject(145, 4, 88, false, 1, 0, 11, 3, 98, 99, 96, 95));
                entities.put(Integer.toString(key++), new LevelObject(147, 4, 88, false, 1, 0, 5, 0, 99, 100, 97, 96));
                entities.put(Integer.toString(key++), new LevelObject(149, 4, 88, false, 1, 0, 9, 3, 100, 101, 98, 97));
                entities.put(Integer.toString(key++), new LevelObject(151, 5, 44, false, 7, 0, 0, 0, 101, 102, 99, 98));
                entities.put(Integer.toString(key++), new LevelObject(152, 4, 44, false, 6, 0, 4, 0, 102, 103, 100, 99));
                entities.put(Integer.toString(key++), new LevelObject(153, 5, 44, false, 7, 0, 0, 0, 103, 104, 101, 100));
                entities.put(Integer.toString(key++), new LevelObject(154, 4, 44, false, 5, 0, 11, 1, 104, 105, 102, 101));
                entities.put(Integer.toString(key++), new LevelObject(155, 5, 44, false, 7, 0, 0, 0, 105, 106, 103, 102));
                entities.put(Integer.toString(key++), new LevelObject(156, 4, 88, false, 1, 0, 9, 2, 106, 107, 104, 103));
                entities.put(Integer.toString(key++), new LevelObject(158, 4, 88, false, 1, 0, 5, 0, 107, 108, 105, 104));
                entities.put(Integer.toString(key++), new LevelObject(160, 4, 88, false, 1, 0, 11, 1, 108, 109, 106, 105));
                entities.put(Integer.toString(key++), new LevelObject(162, 4, 88, false, 1, 0, 5, 0, 109, 110, 107, 106));
                entities.put(Integer.toString(key++), new LevelObject(164, 4, 88, false, 1, 0, 9, 2, 110, 111, 108, 107));
                entities.put(Integer.toString(key++), new LevelObject(166, 4, 88, false, 1, 0, 11, 3, 111, 112, 109, 108));
                entities.put(Integer.toString(key++), new LevelObject(168, 5, 44, false, 7, 0, 0, 0, 112, 113, 110, 109));
                entities.put(Integer.toString(key++), new LevelObject(169, 4, 44, false, 6, 0, 4, 0, 113, 114, 111, 110));
                entities.put(Integer.toString(key++), new LevelObject(170, 5, 44, false, 7, 0, 0, 0, 114, 115, 112, 111));
                entities.put(Integer.toString(key++), new LevelObject(171, 4, 44, false, 5, 0, 9, 1, 115, 116, 113, 112));
                // Key 115 has 116, 116 where the pattern gives 116, 117. Key 116 is the last key
                // this case writes.
                entities.put(Integer.toString(key++), new LevelObject(172, 5, 44, false, 7, 0, 0, 0, 116, 116, 114, 113));
                // The last row, key 116, has 91, 91 where the pattern would give 117 and 118. No
                // key above 116 is written for this level.
                entities.put(Integer.toString(key++), new LevelObject(173, 4, 44, false, 5, 0, 0, 0, 91, 91, 115, 114));
                break;
            case 2:
                // Key starts at -4 here, so the first row is "-4". The 56 rows of this case take
                // keys "-4" to "51". Level 1 starts at -1, so this level's keys cover a different
                // range.
                key = -4;
                // The first five rows are the same as the first five of level 4. The trailing
                // numbers start as key+1, key+2. Key -4 has -3, -2.
                entities.put(Integer.toString(key++), new LevelObject(0, 4, 88, false, 14, 0, 0, 0, -3, -2, 30, 30));
                entities.put(Integer.toString(key++), new LevelObject(2, 4, 88, false, 14, 0, 0, 0, -2, -1, -4, -4));
                entities.put(Integer.toString(key++), new LevelObject(4, 4, 88, false, 14, 0, 0, 0, -1, 0, -3, -4));
                entities.put(Integer.toString(key++), new LevelObject(6, 4, 88, false, 14, 0, 0, 0, 0, 0, -2, -2));
                entities.put(Integer.toString(key++), new LevelObject(8, 4, 88, false, 14, 0, 0, 0, 1, 2, -1, -2));
                entities.put(Integer.toString(key++), new LevelObject(10, 4, 88, false, 14, 0, 0, 0, 2, 2, 0, 0));
                // From here the second argument falls row by row (3, 2, 1, 0, -1, ...). Several
                // rows share the same second argument and differ in the first.
                entities.put(Integer.toString(key++), new LevelObject(12, 3, 44, false, 15, 0, 19, 1, 3, 3, 1, 0));
                entities.put(Integer.toString(key++), new LevelObject(14, 2, 44, false, 15, 0, 19, 1, 4, 5, 2, 1));
                entities.put(Integer.toString(key++), new LevelObject(12, 1, 44, false, 15, 0, 19, 1, 6, 7, 3, 3));
                entities.put(Integer.toString(key++), new LevelObject(16, 1, 44, false, 15, 0, 19, 1, 7, 7, 3, 3));
                entities.put(Integer.toString(key++), new LevelObject(10, 0, 44, false, 15, 1, 19, 1, 8, 8, 4, 4));
                // This row and the one under key 10 use 298 and 176 as the third argument. All
                // other rows in this case use 88 or 44.
                entities.put(Integer.toString(key++), new LevelObject(14, 0, 298, false, 16, 0, 19, 1, 8, 9, 4, 5));
                entities.put(Integer.toString(key++), new LevelObject(12, -1, 44, true, 15, 0, 19, 1, 10, 10, 6, 7));
                entities.put(Integer.toString(key++), new LevelObject(22, -1, 44, true, 15, 0, 19, 1, 11, 11, 7, 7));
                // Here the 19 and 1 sit in the sixth and seventh places, where the other rows of
                // this case have 0, 19, 1 in the sixth to eighth places.
                entities.put(Integer.toString(key++), new LevelObject(14, -2, 176, false, 17, 19, 1, 0, 12, 13, 8, 8));
                entities.put(Integer.toString(key++), new LevelObject(24, -2, 44, false, 15, 0, 19, 1, 14, 15, 9, 9));
                entities.put(Integer.toString(key++), new LevelObject(12, -3, 44, false, 15, 0, 19, 1, 16, 16, 10, 10));
                entities.put(Integer.toString(key++), new LevelObject(18, -3, 44, false, 15, 0, 19, 1, 17, 18, 10, 10));
                entities.put(Integer.toString(key++), new LevelObject(22, -3, 44, false, 15, 0, 19, 1, 18, 18, 11, 11));
                entities.put(Integer.toString(key++), new LevelObject(26, -3, 44, false, 15, 0, 19, 1, 19, 19, 11, 11));
                entities.put(Integer.toString(key++), new LevelObject(10, -4, 44, false, 12, 0, 19, 1, 20, 20, 12, 12));
                entities.put(Integer.toString(key++), new LevelObject(16, -4, 44, false, 15, 0, 19, 1, 21, 22, 13, 13));
                entities.put(Integer.toString(key++), new LevelObject(20, -4, 44, false, 15, 0, 19, 1, 22, 23, 13, 13));
                entities.put(Integer.toString(key++), new LevelObject(28, -4, 44, true, 15, 0, 19, 1, 24, 24, 15, 15));
                entities.put(Integer.toString(key++), new LevelObject(8, -5, 44, false, 15, 0, 19, 1, 25, 25, 16, 16));
                entities.put(Integer.toString(key++), new LevelObject(14, -5, 44, false, 15, 0, 19, 1, 26, 27, 17, 17));
                entities.put(Integer.toString(key++), new LevelObject(18, -5, 44, false, 15, 0, 19, 1, 27, 27, 17, 18));
                entities.put(Integer.toString(key++), new LevelObject(22, -5, 44, true, 15, 0, 19, 1, 28, 28, 18, 18));
                entities.put(Integer.toString(key++), new LevelObject(30, -5, 44, false, 15, 0, 19, 1, 29, 29, 19, 19));
                entities.put(Integer.toString(key++), new LevelObject(6, -6, 44, false, 15, 0, 19, 1, 30, 30, 20, 20));
                entities.put(Integer.toString(key++), new LevelObject(12, -6, 44, false, 15, 0, 19, 1, 30, 30, 21, 21));
                entities.put(Integer.toString(key++), new LevelObject(16, -6, 44, false, 15, 0, 19, 1, 31, 31, 21, 21));
                entities.put(Integer.toString(key++), new LevelObject(24, -6, 44, false, 15, 0, 19, 1, 32, 33, 23, 23));
                entities.put(Integer.toString(key++), new LevelObject(28, -6, 44, true, 15, 0, 19, 1, 33, 34, 24, 24));
                entities.put(Integer.toString(key++), new LevelObject(8, -7, 44, false, 15, 0, 19, 1, 35, 35, 25, 25));
                entities.put(Integer.toString(key++), new LevelObject(18, -7, 44, false, 15, 0, 19, 1, 36, 37, 27, 27));
                entities.put(Integer.toString(key++), new LevelObject(22, -7, 44, false, 15, 0, 19, 1, 37, 38, 28, 28));
                entities.put(Integer.toString(key++), new LevelObject(26, -7, 44, false, 15, 0, 19, 1, 38, 38, 28, 29));
                entities.put(Integer.toString(key++), new LevelObject(30, -7, 44, false, 15, 0, 19, 1, 39, 39, 29, 29));
                entities.put(Integer.toString(key++), new LevelObject(6, -8, 44, true, 15, 0, 19, 1, 40, 41, 30, 30));
                entities.put(Integer.toString(key++), new LevelObject(16, -8, 44, false, 15, 0, 19, 1, 42, 42, 31, 31));
                entities.put(Integer.toString(key++), new LevelObject(20, -8, 44, false, 15, 0, 19, 1, 43, 43, 31, 32));
                entities.put(Integer.toString(key++), new LevelObject(24, -8, 44, false, 15, 0, 19, 1, 43, 44, 32, 33));
                entities.put(Integer.toString(key++), new LevelObject(34, -8, 44, false, 15, 0, 19, 1, 45, 46, 34, 34));
                entities.put(Integer.toString(key++), new LevelObject(4, -9, 44, false, 15, 0, 19, 1, 47, 47, 35, 35));
                entities.put(Integer.toString(key++), new LevelObject(8, -9, 44, false, 15, 0, 19, 1, 47, 48, 35, 35));
                entities.put(Integer.toString(key++), new LevelObject(12, -9, 44, false, 15, 0, 19, 1, 48, 48, 36, 36));
                entities.put(Integer.toString(key++), new LevelObject(22, -9, 44, false, 15, 0, 19, 1, 49, 50, 37, 37));
                entities.put(Integer.toString(key++), new LevelObject(26, -9, 44, false, 15, 0, 19, 1, 50, 50, 38, 38));
                entities.put(Integer.toString(key++), new LevelObject(32, -9, 44, true, 15, 0, 19, 1, 51, 51, 39, 39));
                entities.put(Integer.toString(key++), new LevelObject(36, -9, 44, false, 15, 0, 19, 1, 51, 51, 39, 39));
                // The last five rows all have 30, 30 as their first two trailing numbers, and the
                // last row is key 51.
                entities.put(Integer.toString(key++), new LevelObject(6, -10, 44, true, 15, 0, 19, 1, 30, 30, 40, 41));
                entities.put(Integer.toString(key++), new LevelObject(10, -10, 44, false, 15, 0, 19, 1, 30, 30, 41, 42));
                entities.put(Integer.toString(key++), new LevelObject(18, -10, 44, false, 15, 0, 19, 1, 30, 30, 43, 43));
                entities.put(Integer.toString(key++), new LevelObject(24, -10, 44, false, 15, 0, 19, 1, 30, 30, 43, 44));
                // Key 51 is the highest key in this level, and 51 is also the largest trailing
                // number used in the case.
                entities.put(Integer.toString(key++), new LevelObject(30, -10, 44, false, 15, 0, 19, 1, 30, 30, 45, 45));
                break;
            case 3:
                // Same numbering as level 1: 118 rows stored under "-1" to "116".
                key = -1;
                // This level's first row uses 44 and the step pattern of the first argument still
                // holds. 0 with 44 is followed by 1, and 1 with 44 is followed by 2.
                entities.put(Integer.toString(key++), new LevelObject(0, 5, 44, false, 7, 0, 0, 0, 0, 1, 30, 30));
                entities.put(Integer.toString(key++), new LevelObject(1, 4, 44, true, 5, 0, 0, 0, 1, 2, -1, -1));
                entities.put(Integer.toString(key++), new LevelObject(2, 5, 44, false, 7, 0, 0, 0, 1, 2, 0, 0));
                entities.put(Integer.toString(key++), new LevelObject(3, 4, 88, false, 1, 0, 11, 3, 3, 4, 0, 1));
                entities.put(Integer.toString(key++), new LevelObject(5, 4, 88, false, 1, 0, 0, 0, 4, 5, 2, 1));
                entities.put(Integer.toString(key++), new LevelObject(7, 5, 44, false, 7, 0, 0, 0, 5, 6, 3, 2));
                entities.put(Integer.toString(key++), new LevelObject(8, 4, 44, true, 5, 0, 0, 0, 6, 7, 4, 3));
                entities.put(Integer.toString(key++), new LevelObject(9, 5, 44, false, 7, 0, 0, 0, 7, 8, 5, 4));
                entities.put(Integer.toString(key++), new LevelObject(10, 4, 44, false, 13, 0, 0, 0, 8, 9, 6, 5));
                entities.put(Integer.toString(key++), new LevelObject(11, 5, 44, false, 7, 0, 0, 0, 9, 10, 7, 6));
                entities.put(Integer.toString(key++), new LevelObject(12, 4, 88, false, 1, 0, 11, 3, 10, 11, 8, 7));
                entities.put(Integer.toString(key++), new LevelObject(14, 4, 44, false, 2, 0, 18, 0, 11, 12, 9, 8));
                entities.put(Integer.toString(key++), new LevelObject(15, 4, 88, false, 1, 0, 0, 0, 12, 13, 10, 9));
                entities.put(Integer.toString(key++), new LevelObject(17, 4, 88, false, 1, 0, 5, 0, 13, 14, 11, 10));
                entities.put(Integer.toString(key++), new LevelObject(19, 4, 88, false, 1, 0, 0, 0, 14, 15, 12, 11));
                entities.put(Integer.toString(key++), new LevelObject(21, 5, 44, false, 7, 0, 1, 0, 15, 16, 13, 12));
                entities.put(Integer.toString(key++), new LevelObject(22, 4, 88, false, 1, 0, 0, 0, 16, 17, 14, 13));
                entities.put(Integer.toString(key++), new LevelObject(24, 5, 44, false, 7, 0, 0, 0, 17, 18, 15, 14));
                entities.put(Integer.toString(key++), new LevelObject(25, 4, 88, false, 6, 0, 4, 0, 18, 19, 16, 15));
                entities.put(Integer.toString(key++), new LevelObject(26, 5, 44, false, 7, 0, 0, 0, 19, 20, 17, 16));
                entities.put(Integer.toString(key++), new LevelObject(27, 4, 88, false, 5, 0, 0, 0, 20, 21, 18, 17));
                entities.put(Integer.toString(key++), new LevelObject(28, 5, 44, false, 7, 0, 0, 0, 21, 22, 19, 18));
                entities.put(Integer.toString(key++), new LevelObject(29, 4, 44, false, 5, 0, 7, 1, 22, 23, 20, 19));
                entities.put(Integer.toString(key++), new LevelObject(30, 5, 44, false, 7, 0, 0, 0, 23, 24, 21, 20));
                entities.put(Integer.toString(key++), new LevelObject(31, 4, 88, false, 1, 0, 7, 0, 24, 25, 22, 21));
                entities.put(Integer.toString(key++), new LevelObject(33, 4, 88, false, 1, 0, 0, 0, 25, 26, 23, 22));
                entities.put(Integer.toString(key++), new LevelObject(35, 4, 88, false, 1, 0, 11, 2, 26, 27, 24, 23));
                entities.put(Integer.toString(key++), new LevelObject(37, 4, 88, false, 1, 0, 5, 0, 27, 28, 25, 24));
                entities.put(Integer.toString(key++), new LevelObject(39, 4, 88, false, 1, 0, 7, 1, 28, 29, 26, 25));
                entities.put(Integer.toString(key++), new LevelObject(41, 5, 44, false, 7, 0, 1, 0, 29, 30, 27, 26));
                entities.put(Integer.toString(key++), new LevelObject(42, 4, 88, false, 1, 0, 0, 0, 30, 31, 28, 27));
                entities.put(Integer.toString(key++), new LevelObject(44, 4, 88, false, 1, 0, 5, 0, 31, 32, 29, 28));
                entities.put(Integer.toString(key++), new LevelObject(46, 4, 88, false, 1, 0, 5, 0, 32, 33, 30, 29));
                entities.put(Integer.toString(key++), new LevelObject(48, 5, 44, false, 7, 0, 0, 0, 33, 34, 31, 30));
                entities.put(Integer.toString(key++), new LevelObject(49, 4, 44, false, 5, 0, 14, 0, 34, 35, 32, 31));
                entities.put(Integer.toString(key++), new LevelObject(50, 4, 44, false, 2, 0, 0, 0, 35, 36, 33, 32));
                entities.put(Integer.toString(key++), new LevelObject(51, 5, 44, false, 7, 0, 0, 0, 36, 37, 34, 33));
                entities.put(Integer.toString(key++), new LevelObject(52, 4, 44, false, 2, 0, 0, 0, 37, 38, 35, 34));
                entities.put(Integer.toString(key++), new LevelObject(53, 4, 44, false, 5, 0, 14, 0, 38, 39, 36, 35));
                entities.put(Integer.toString(key++), new LevelObject(54, 5, 44, false, 7, 0, 0, 0, 39, 40, 37, 36));
                entities.put(Integer.toString(key++), new LevelObject(55, 4, 88, false, 1, 0, 0, 0, 40, 41, 38, 37));
                entities.put(Integer.toString(key++), new LevelObject(57, 4, 88, false, 1, 0, 9, 3, 41, 42, 39, 38));
                entities.put(Integer.toString(key++), new LevelObject(59, 4, 88, false, 1, 0, 11, 3, 42, 43, 40, 39));
                entities.put(Integer.toString(key++), new LevelObject(61, 4, 88, false, 1, 0, 0, 0, 43, 44, 41, 40));
                entities.put(Integer.toString(key++), new LevelObject(63, 4, 88, false, 1, 0, 5, 0, 44, 45, 42, 41));
                // This row uses 88 but the next first argument is 66, one more than 65, so the
                // 2-after-88 step does not hold everywhere.
                entities.put(Integer.toString(key++), new LevelObject(65, 5, 88, false, 7, 0, 0, 0, 45, 46, 43, 42));
                entities.put(Integer.toString(key++), new LevelObject(66, 4, 44, true, 5, 0, 0, 0, 46, 47, 44, 43));
                entities.put(Integer.toString(key++), new LevelObject(67, 5, 44, false, 7, 0, 0, 0, 47, 48, 45, 44));
                entities.put(Integer.toString(key++), new LevelObject(68, 4, 44, false, 6, 0, 4, 0, 48, 49, 46, 45));
                entities.put(Integer.toString(key++), new LevelObject(69, 5, 88, false, 7, 0, 0, 0, 49, 50, 47, 46));
                entities.put(Integer.toString(key++), new LevelObject(70, 4, 88, false, 5, 0, 0, 0, 50, 51, 48, 47));
                entities.put(Integer.toString(key++), new LevelObject(71, 5, 88, false, 7, 0, 0, 0, 51, 52, 49, 48));
                entities.put(Integer.toString(key++), new LevelObject(72, 4, 88, false, 1, 0, 11, 3, 52, 53, 50, 49));
                entities.put(Integer.toString(key++), new LevelObject(74, 4, 88, false, 1, 0, 5, 0, 53, 54, 51, 50));
                entities.put(Integer.toString(key++), new LevelObject(76, 4, 44, false, 2, 0, 0, 0, 54, 55, 52, 51));
                entities.put(Integer.toString(key++), new LevelObject(77, 4, 44, false, 2, 0, 12, 0, 55, 56, 53, 52));
                entities.put(Integer.toString(key++), new LevelObject(78, 4, 44, false, 2, 0, 0, 0, 56, 57, 54, 53));
                entities.put(Integer.toString(key++), new LevelObject(79, 4, 88, false, 1, 0, 9, 3, 57, 58, 55, 54));
                entities.put(Integer.toString(key++), new LevelObject(81, 4, 88, false, 1, 0, 5, 0, 58, 59, 56, 55));
                entities.put(Integer.toString(key++), new LevelObject(83, 4, 88, false, 1, 0, 0, 0, 59, 60, 57, 56));
                entities.put(Integer.toString(key++), new LevelObject(85, 4, 88, false, 1, 0, 11, 3, 60, 61, 58, 57));
                entities.put(Integer.toString(key++), new LevelObject(87, 5, 44, false, 7, 0, 1, 0, 61, 62, 59, 58));
                entities.put(Integer.toString(key++), new LevelObject(88, 4, 88, false, 1, 0, 0, 0, 62, 63, 60, 59));
                entities.put(Integer.toString(key++), new LevelObject(90, 5, 44, false, 7, 0, 0, 0, 63, 64, 61, 60));
                entities.put(Integer.toString(key++), new LevelObject(91, 4, 44, false, 5, 0, 16, 0, 64, 65, 62, 61));
                entities.put(Integer.toString(key++), new LevelObject(92, 5, 44, false, 7, 0, 0, 0, 65, 66, 63, 62));
                entities.put(Integer.toString(key++), new LevelObject(93, 4, 44, true, 5, 0, 0, 0, 66, 67, 64, 63));
                entities.put(Integer.toString(key++), new LevelObject(94, 5, 44, false, 7, 0, 0, 0, 67, 68, 65, 64));
                entities.put(Integer.toString(key++), new LevelObject(95, 4, 44, false, 6, 0, 4, 0, 68, 69, 66, 65));
                entities.put(Integer.toString(key++), new LevelObject(96, 5, 44, false, 7, 0, 0, 0, 69, 70, 67, 66));
                entities.put(Integer.toString(key++), new LevelObject(97, 4, 44, true, 5, 0, 0, 0, 70, 71, 68, 67));
                entities.put(Integer.toString(key++), new LevelObject(98, 5, 44, false, 7, 0, 0, 0, 71, 72, 69, 68));
                entities.put(Integer.toString(key++), new LevelObject(99, 4, 44, false, 5, 0, 0, 0, 72, 73, 70, 69));
                entities.put(Integer.toString(key++), new LevelObject(100, 5, 44, false, 7, 0, 0, 0, 73, 74, 71, 70));
                entities.put(Integer.toString(key++), new LevelObject(101, 4, 88, false, 1, 0, 0, 0, 74, 75, 72, 71));
                entities.put(Integer.toString(key++), new LevelObject(103, 4, 88, false, 1, 0, 5, 0, 75, 76, 73, 72));
                entities.put(Integer.toString(key++), new LevelObject(105, 4, 88, false, 1, 0, 5, 0, 76, 77, 74, 73));
                entities.put(Integer.toString(key++), new LevelObject(107, 4, 44, false, 2, 0, 0, 0, 77, 78, 75, 74));
                entities.put(Integer.toString(key++), new LevelObject(108, 4, 44, false, 2, 0, 0, 0, 78, 79, 76, 75));
                entities.put(Integer.toString(key++), new LevelObject(109, 4, 44, false, 5, 0, 0, 0, 79, 80, 77, 76));
                entities.put(Integer.toString(key++), new LevelObject(110, 4, 44, false, 2, 0, 11, 3, 80, 81, 78, 77));
                entities.put(Integer.toString(key++), new LevelObject(111, 4, 44, false, 2, 0, 0, 0, 81, 82, 79, 78));
                entities.put(Integer.toString(key++), new LevelObject(112, 4, 44, false, 2, 0, 0, 0, 82, 83, 80, 79));
                entities.put(Integer.toString(key++), new LevelObject(113, 4, 44, false, 5, 0, 0, 0, 83, 84, 81, 80));
                entities.put(Integer.toString(key++), new LevelObject(114, 4, 44, false, 2, 0, 0, 0, 84, 85, 82, 81));
                entities.put(Integer.toString(key++), new LevelObject(115, 4, 44, false, 2, 0, 0, 0, 85, 86, 83, 82));
                entities.put(Integer.toString(key++), new LevelObject(116, 4, 44, false, 2, 0, 0, 0, 86, 87, 84, 83));
                entities.put(Integer.toString(key++), new LevelObject(117, 4, 88, false, 1, 0, 11, 3, 87, 88, 85, 84));
                entities.put(Integer.toString(key++), new LevelObject(119, 5, 44, false, 7, 0, 0, 0, 88, 89, 86, 85));
                entities.put(Integer.toString(key++), new LevelObject(120, 4, 88, false, 1, 0, 11, 3, 89, 90, 87, 86));
                entities.put(Integer.toString(key++), new LevelObject(122, 4, 88, false, 1, 0, 5, 0, 90, 91, 88, 87));
                entities.put(Integer.toString(key++), new LevelObject(124, 5, 44, false, 7, 0, 1, 0, 91, 92, 89, 88));
                entities.put(Integer.toString(key++), new LevelObject(125, 4, 44, false, 2, 0, 0, 0, 92, 93, 90, 89));
                entities.put(Integer.toString(key++), new LevelObject(126, 4, 88, false, 1, 0, 3, 0, 93, 94, 91, 90));
                entities.put(Integer.toString(key++), new LevelObject(128, 4, 88, false, 1, 0, 3, 1, 94, 95, 92, 91));
                entities.put(Integer.toString(key++), new LevelObject(130, 5, 44, false, 7, 0, 1, 0, 95, 96, 93, 92));
                entities.put(Integer.toString(key++), new LevelObject(131, 4, 88, false, 1, 0, 11, 3, 96, 97, 94, 93));
                entities.put(Integer.toString(key++), new LevelObject(133, 4, 88, false, 1, 0, 5, 3, 97, 98, 95, 94));
                entities.put(Integer.toString(key++), new LevelObject(135, 4, 88, false, 1, 0, 11, 3, 98, 99, 96, 95));
                entities.put(Integer.toString(key++), new LevelObject(137, 4, 88, false, 1, 0, 5, 0, 99, 100, 97, 96));
                entities.put(Integer.toString(key++), new LevelObject(139, 4, 88, false, 1, 0, 9, 3, 100, 101, 98, 97));
                entities.put(Integer.toString(key++), new LevelObject(141, 4, 88, false, 1, 0, 11, 3, 101, 102, 99, 98));
                entities.put(Integer.toString(key++), new LevelObject(143, 5, 44, false, 7, 0, 0, 0, 102, 103, 100, 99));
                entities.put(Integer.toString(key++), new LevelObject(144, 4, 44, false, 5, 0, 0, 0, 103, 104, 101, 100));
                entities.put(Integer.toString(key++), new LevelObject(145, 5, 44, false, 7, 0, 0, 0, 104, 105, 102, 101));
                entities.put(Integer.toString(key++), new LevelObject(146, 4, 44, true, 5, 0, 0, 0, 105, 106, 103, 102));
                entities.put(Integer.toString(key++), new LevelObject(147, 5, 44, false, 7, 0, 0, 0, 106, 107, 104, 103));
                entities.put(Integer.toString(key++), new LevelObject(148, 4, 44, false, 6, 0, 4, 0, 107, 108, 105, 104));
                entities.put(Integer.toString(key++), new LevelObject(149, 5, 44, false, 7, 0, 0, 0, 108, 109, 106, 105));
                entities.put(Integer.toString(key++), new LevelObject(150, 4, 44, false, 5, 0, 14, 0, 109, 110, 107, 106));
                entities.put(Integer.toString(key++), new LevelObject(151, 5, 44, false, 7, 0, 0, 0, 110, 111, 108, 107));
                entities.put(Integer.toString(key++), new LevelObject(152, 4, 88, false, 1, 0, 11, 3, 111, 112, 109, 108));
                entities.put(Integer.toString(key++), new LevelObject(154, 4, 88, false, 1, 0, 5, 0, 112, 113, 110, 109));
                entities.put(Integer.toString(key++), new LevelObject(156, 5, 44, false, 7, 0, 0, 0, 113, 114, 111, 110));
                entities.put(Integer.toString(key++), new LevelObject(157, 4, 44, false, 13, 0, 0, 0, 114, 115, 112, 111));
                entities.put(Integer.toString(key++), new LevelObject(158, 5, 44, false, 7, 0, 0, 0, 115, 116, 113, 112));
                // As in level 1, key 115 ends with 116, 116 and the final row, key 116, has 91,
                // 91.
                entities.put(Integer.toString(key++), new LevelObject(159, 4, 44, false, 5, 0, 0, 0, 116, 116, 114, 113));
                entities.put(Integer.toString(key++), new LevelObject(160, 5, 44, false, 7, 0, 0, 0, 91, 91, 115, 114));
                break;
            case 4:
                // Key starts at -4, as in level 2. The 53 rows of this case take keys "-4" to
                // "48".
                key = -4;
                entities.put(Integer.toString(key++), new LevelObject(0, 4, 88, false, 14, 0, 0, 0, -3, -2, 30, 30));
                entities.put(Integer.toString(key++), new LevelObject(2, 4, 88, false, 14, 0, 0, 0, -2, -1, -4, -4));
                entities.put(Integer.toString(key++), new LevelObject(4, 4, 88, false, 14, 0, 0, 0, -1, 0, -3, -4));
                entities.put(Integer.toString(key++), new LevelObject(6, 4, 88, false, 14, 0, 0, 0, 0, 0, -2, -2));
                entities.put(Integer.toString(key++), new LevelObject(8, 4, 88, false, 14, 0, 0, 0, 1, 2, -1, -2));
                // From here several rows carry a second trailing number, such as 17, 18 or 19,
                // well ahead of their own key. Key 1 has 2, 17.
                entities.put(Integer.toString(key++), new LevelObject(10, 4, 88, false, 14, 0, 0, 0, 2, 17, 0, -1));
                entities.put(Integer.toString(key++), new LevelObject(12, 4, 88, false, 14, 0, 0, 0, 3, 17, 1, 0));
                entities.put(Integer.toString(key++), new LevelObject(14, 4, 88, false, 14, 0, 0, 0, 4, 18, 2, 1));
                entities.put(Integer.toString(key++), new LevelObject(16, 4, 88, false, 14, 0, 0, 0, 5, 18, 3, 2));
                entities.put(Integer.toString(key++), new LevelObject(18, 4, 88, false, 14, 0, 0, 0, 6, 18, 4, 3));
                entities.put(Integer.toString(key++), new LevelObject(20, 4, 88, false, 14, 0, 0, 0, 7, 8, 5, 4));
                entities.put(Integer.toString(key++), new LevelObject(22, 4, 88, false, 14, 0, 0, 0, 8, 19, 6, 5));
                entities.put(Integer.toString(key++), new LevelObject(24, 4, 88, false, 14, 0, 0, 0, 9, 19, 7, 6));
                entities.put(Integer.toString(key++), new LevelObject(26, 4, 88, false, 14, 0, 0, 0, 10, 19, 8, 7));
                entities.put(Integer.toString(key++), new LevelObject(28, 4, 88, false, 14, 0, 0, 0, 11, 12, 9, 8));
                entities.put(Integer.toString(key++), new LevelObject(30, 4, 88, false, 14, 0, 0, 0, 12, 13, 10, 9));
                entities.put(Integer.toString(key++), new LevelObject(32, 4, 88, false, 14, 0, 0, 0, 13, 14, 11, 10));
                entities.put(Integer.toString(key++), new LevelObject(34, 4, 88, false, 14, 0, 0, 0, 14, 15, 12, 11));
                entities.put(Integer.toString(key++), new LevelObject(36, 4, 88, false, 14, 0, 0, 0, 15, 19, 13, 12));
                entities.put(Integer.toString(key++), new LevelObject(38, 4, 88, false, 14, 0, 0, 0, 16, 19, 14, 13));
                entities.put(Integer.toString(key++), new LevelObject(40, 4, 88, false, 14, 0, 0, 0, 20, 19, 15, 14));
                // The second argument drops from 4 in the rows above to 3 here and keeps falling
                // to -9 by the last row.
                entities.put(Integer.toString(key++), new LevelObject(12, 3, 44, false, 15, 0, 19, 1, 20, 20, 2, 4));
                entities.put(Integer.toString(key++), new LevelObject(16, 3, 44, false, 6, 0, 4, 0, 21, 21, 6, 8));
                entities.put(Integer.toString(key++), new LevelObject(24, 3, 44, false, 15, 0, 19, 1, 22, 22, 14, 16));
                entities.put(Integer.toString(key++), new LevelObject(10, 2, 44, false, 15, 0, 19, 1, 23, 23, 17, 17));
                entities.put(Integer.toString(key++), new LevelObject(18, 2, 44, false, 15, 0, 19, 1, 24, 24, 18, 18));
                entities.put(Integer.toString(key++), new LevelObject(26, 2, 44, false, 15, 0, 19, 1, 25, 25, 19, 19));
                entities.put(Integer.toString(key++), new LevelObject(12, 1, 44, false, 6, 0, 4, 0, 26, 26, 20, 20));
                entities.put(Integer.toString(key++), new LevelObject(20, 1, 44, false, 15, 0, 15, 0, 27, 27, 21, 21));
                entities.put(Integer.toString(key++), new LevelObject(24, 1, 44, false, 15, 0, 15, 0, 28, 28, 22, 22));
                entities.put(Integer.toString(key++), new LevelObject(14, 0, 44, false, 15, 0, 19, 1, 29, 29, 23, 23));
                entities.put(Integer.toString(key++), new LevelObject(18, 0, 44, false, 15, 0, 19, 1, 29, 29, 24, 24));
                entities.put(Integer.toString(key++), new LevelObject(26, 0, 44, false, 15, 0, 19, 1, 30, 30, 25, 25));
                entities.put(Integer.toString(key++), new LevelObject(16, -1, 44, false, 15, 0, 15, 0, 31, 31, 26, 26));
                entities.put(Integer.toString(key++), new LevelObject(24, -1, 44, false, 15, 0, 19, 1, 32, 32, 28, 28));
                entities.put(Integer.toString(key++), new LevelObject(14, -2, 44, false, 15, 0, 19, 1, 33, 33, 29, 29));
                entities.put(Integer.toString(key++), new LevelObject(22, -2, 44, false, 6, 0, 4, 0, 34, 34, 30, 30));
                entities.put(Integer.toString(key++), new LevelObject(12, -3, 44, false, 15, 0, 15, 0, 35, 35, 31, 31));
                entities.put(Integer.toString(key++), new LevelObject(20, -3, 44, false, 15, 0, 15, 0, 36, 36, 32, 32));
                entities.put(Integer.toString(key++), new LevelObject(14, -4, 44, false, 15, 0, 19, 1, 37, 37, 33, 33));
                entities.put(Integer.toString(key++), new LevelObject(22, -4, 44, false, 15, 0, 19, 4, 38, 38, 34, 34));
                entities.put(Integer.toString(key++), new LevelObject(16, -5, 44, false, 15, 0, 15, 0, 39, 39, 35, 35));
                entities.put(Integer.toString(key++), new LevelObject(24, -5, 44, false, 15, 0, 15, 0, 40, 40, 36, 36));
                entities.put(Integer.toString(key++), new LevelObject(14, -6, 44, false, 15, 0, 19, 1, 41, 41, 37, 37));
                entities.put(Integer.toString(key++), new LevelObject(22, -6, 44, false, 15, 0, 19, 1, 42, 42, 38, 38));
                entities.put(Integer.toString(key++), new LevelObject(16, -7, 44, false, 15, 0, 19, 1, 43, 43, 39, 39));
                // The only row in this level with 176 as its third argument. All others use 88 or
                // 44.
                entities.put(Integer.toString(key++), new LevelObject(24, -7, 176, false, 15, 0, 19, 1, 45, 46, 40, 40));
                entities.put(Integer.toString(key++), new LevelObject(14, -8, 44, false, 6, 0, 4, 0, 47, 47, 41, 41));
                entities.put(Integer.toString(key++), new LevelObject(18, -8, 44, false, 15, 0, 15, 0, 48, 48, 41, 41));
                entities.put(Integer.toString(key++), new LevelObject(22, -8, 44, false, 15, 0, 15, 0, 48, 48, 42, 42));
                entities.put(Integer.toString(key++), new LevelObject(26, -8, 44, false, 15, 0, 19, 1, 48, 48, 42, 42));
                entities.put(Integer.toString(key++), new LevelObject(12, -9, 44, false, 15, 0, 19, 1, 48, 48, 43, 43));
                // Key 48 is the highest key in this level. 48 is also the largest trailing number
                // in the case.
                entities.put(Integer.toString(key++), new LevelObject(20, -9, 44, false, 15, 0, 19, 4, 47, 47, 44, 45));
                break;
            case 5:
                // Same numbering as levels 1 and 3: 118 rows stored under "-1" to "116".
                key = -1;
                // The first row starts at 0 like the second row does, as in level 1. The first
                // argument steps from 0 to 2 only from the second row on.
                entities.put(Integer.toString(key++), new LevelObject(0, 4, 88, false, 10, 0, 0, 0, 0, 1, 30, 30));
                entities.put(Integer.toString(key++), new LevelObject(0, 4, 88, false, 1, 0, 11, 1, 1, 2, -1, -1));
                entities.put(Integer.toString(key++), new LevelObject(2, 5, 44, false, 7, 0, 1, 0, 1, 2, 0, 0));
                entities.put(Integer.toString(key++), new LevelObject(3, 4, 44, false, 5, 0, 14, 0, 3, 4, 0, 1));
                entities.put(Integer.toString(key++), new LevelObject(4, 5, 44, false, 7, 0, 1, 0, 4, 5, 2, 1));
                entities.put(Integer.toString(key++), new LevelObject(5, 4, 44, false, 5, 0, 14, 0, 5, 6, 3, 2));
                entities.put(Integer.toString(key++), new LevelObject(6, 5, 44, false, 7, 0, 1, 0, 6, 7, 4, 3));
                entities.put(Integer.toString(key++), new LevelObject(7, 4, 88, false, 1, 0, 11, 3, 7, 8, 5, 4));
                entities.put(Integer.toString(key++), new LevelObject(9, 5, 44, false, 7, 0, 0, 0, 8, 9, 6, 5));
                entities.put(Integer.toString(key++), new LevelObject(10, 4, 44, false, 5, 0, 11, 2, 9, 10, 7, 6));
                entities.put(Integer.toString(key++), new LevelObject(11, 5, 44, false, 7, 0, 0, 0, 10, 11, 8, 7));
                entities.put(Integer.toString(key++), new LevelObject(12, 4, 44, true, 5, 0, 0, 0, 11, 12, 9, 8));
                entities.put(Integer.toString(key++), new LevelObject(13, 5, 44, false, 7, 0, 0, 0, 12, 13, 10, 9));
                entities.put(Integer.toString(key++), new LevelObject(14, 4, 44, false, 6, 0, 4, 0, 13, 14, 11, 10));
                entities.put(Integer.toString(key++), new LevelObject(15, 5, 44, false, 7, 0, 0, 0, 14, 15, 12, 11));
                entities.put(Integer.toString(key++), new LevelObject(16, 4, 44, false, 5, 0, 0, 0, 15, 16, 13, 12));
                entities.put(Integer.toString(key++), new LevelObject(17, 4, 44, false, 2, 0, 12, 0, 16, 17, 14, 13));
                entities.put(Integer.toString(key++), new LevelObject(18, 4, 44, false, 2, 0, 0, 0, 17, 18, 15, 14));
                entities.put(Integer.toString(key++), new LevelObject(19, 4, 44, false, 5, 0, 14, 0, 18, 19, 16, 15));
                entities.put(Integer.toString(key++), new LevelObject(20, 5, 44, false, 7, 0, 0, 0, 19, 20, 17, 16));
                entities.put(Integer.toString(key++), new LevelObject(21, 4, 88, false, 1, 0, 0, 0, 20, 21, 18, 17));
                entities.put(Integer.toString(key++), new LevelObject(23, 4, 88, false, 1, 0, 11, 3, 21, 22, 19, 18));
                entities.put(Integer.toString(key++), new LevelObject(25, 4, 88, false, 1, 0, 5, 0, 22, 23, 20, 19));
                entities.put(Integer.toString(key++), new LevelObject(27, 4, 88, false, 1, 0, 9, 3, 23, 24, 21, 20));
                entities.put(Integer.toString(key++), new LevelObject(29, 4, 44, false, 2, 0, 0, 0, 24, 25, 22, 21));
                entities.put(Integer.toString(key++), new LevelObject(30, 4, 44, false, 2, 0, 18, 0, 25, 26, 23, 22));
                entities.put(Integer.toString(key++), new LevelObject(31, 4, 88, false, 1, 0, 0, 0, 26, 27, 24, 23));
                entities.put(Integer.toString(key++), new LevelObject(33, 4, 44, false, 2, 0, 0, 0, 27, 28, 25, 24));
                entities.put(Integer.toString(key++), new LevelObject(34, 4, 44, false, 2, 0, 18, 0, 28, 29, 26, 25));
                entities.put(Integer.toString(key++), new LevelObject(35, 4, 44, false, 2, 0, 0, 0, 29, 30, 27, 26));
                entities.put(Integer.toString(key++), new LevelObject(36, 4, 44, false, 2, 0, 18, 0, 30, 31, 28, 27));
                entities.put(Integer.toString(key++), new LevelObject(37, 4, 88, false, 1, 0, 16, 0, 31, 32, 29, 28));
                entities.put(Integer.toString(key++), new LevelObject(39, 5, 44, false, 7, 0, 0, 0, 32, 33, 30, 29));
                entities.put(Integer.toString(key++), new LevelObject(40, 4, 44, false, 6, 0, 4, 0, 33, 34, 31, 30));
                entities.put(Integer.toString(key++), new LevelObject(41, 5, 44, false, 7, 0, 0, 0, 34, 35, 32, 31));
                entities.put(Integer.toString(key++), new LevelObject(42, 4, 44, false, 6, 0, 4, 0, 35, 36, 33, 32));
                entities.put(Integer.toString(key++), new LevelObject(43, 5, 44, false, 7, 0, 0, 0, 36, 37, 34, 33));
                entities.put(Integer.toString(key++), new LevelObject(44, 4, 88, false, 1, 0, 11, 3, 37, 38, 35, 34));
                entities.put(Integer.toString(key++), new LevelObject(46, 4, 88, false, 1, 0, 0, 0, 38, 39, 36, 35));
                entities.put(Integer.toString(key++), new LevelObject(48, 4, 88, false, 1, 0, 0, 0, 39, 40, 37, 36));
                entities.put(Integer.toString(key++), new LevelObject(50, 5, 44, false, 7, 0, 0, 0, 40, 41, 38, 37));
                entities.put(Integer.toString(key++), new LevelObject(51, 4, 44, false, 5, 0, 0, 0, 41, 42, 39, 38));
                entities.put(Integer.toString(key++), new LevelObject(52, 5, 44, false, 7, 0, 0, 0, 42, 43, 40, 39));
                entities.put(Integer.toString(key++), new LevelObject(53, 4, 88, false, 1, 0, 11, 2, 43, 44, 41, 40));
                entities.put(Integer.toString(key++), new LevelObject(55, 4, 88, false, 1, 0, 5, 0, 44, 45, 42, 41));
                entities.put(Integer.toString(key++), new LevelObject(57, 5, 44, false, 7, 0, 0, 0, 45, 46, 43, 42));
                entities.put(Integer.toString(key++), new LevelObject(58, 4, 44, false, 5, 0, 0, 0, 46, 47, 44, 43));
                entities.put(Integer.toString(key++), new LevelObject(59, 5, 44, false, 7, 0, 0, 0, 47, 48, 45, 44));
                entities.put(Integer.toString(key++), new LevelObject(60, 4, 44, true, 5, 0, 0, 0, 48, 49, 46, 45));
                entities.put(Integer.toString(key++), new LevelObject(61, 5, 44, false, 7, 0, 0, 0, 49, 50, 47, 46));
                entities.put(Integer.toString(key++), new LevelObject(62, 5, 44, false, 13, 0, 0, 0, 50, 51, 48, 47));
                entities.put(Integer.toString(key++), new LevelObject(63, 5, 44, false, 7, 0, 0, 0, 51, 52, 49, 48));
                entities.put(Integer.toString(key++), new LevelObject(64, 4, 88, false, 1, 0, 0, 0, 52, 53, 50, 49));
                entities.put(Integer.toString(key++), new LevelObject(66, 4, 88, false, 1, 0, 11, 2, 53, 54, 51, 50));
                entities.put(Integer.toString(key++), new LevelObject(68, 5, 44, false, 7, 0, 0, 0, 54, 55, 52, 51));
                entities.put(Integer.toString(key++), new LevelObject(69, 4, 44, false, 5, 0, 0, 0, 55, 56, 53, 52));
                entities.put(Integer.toString(key++), new LevelObject(70, 4, 44, false, 2, 0, 18, 0, 56, 57, 54, 53));
                entities.put(Integer.toString(key++), new LevelObject(71, 4, 44, false, 5, 0, 7, 1, 57, 58, 55, 54));
                entities.put(Integer.toString(key++), new LevelObject(72, 4, 44, false, 2, 0, 18, 0, 58, 59, 56, 55));
                entities.put(Integer.toString(key++), new LevelObject(73, 4, 44, false, 5, 0, 7, 1, 59, 60, 57, 56));
                entities.put(Integer.toString(key++), new LevelObject(74, 4, 44, false, 2, 0, 18, 0, 60, 61, 58, 57));
                entities.put(Integer.toString(key++), new LevelObject(75, 5, 44, false, 7, 0, 0, 0, 61, 62, 59, 58));
                entities.put(Integer.toString(key++), new LevelObject(76, 4, 88, false, 1, 0, 7, 0, 62, 63, 60, 59));
                entities.put(Integer.toString(key++), new LevelObject(78, 4, 88, false, 1, 0, 5, 0, 63, 64, 61, 60));
                entities.put(Integer.toString(key++), new LevelObject(80, 4, 88, false, 1, 0, 0, 0, 64, 65, 62, 61));
                entities.put(Integer.toString(key++), new LevelObject(82, 5, 44, false, 7, 0, 12, 0, 65, 66, 63, 62));
                entities.put(Integer.toString(key++), new LevelObject(83, 4, 88, false, 1, 0, 11, 3, 66, 67, 64, 63));
                entities.put(Integer.toString(key++), new LevelObject(85, 5, 44, false, 7, 0, 0, 0, 67, 68, 65, 64));
                entities.put(Integer.toString(key++), new LevelObject(86, 4, 44, true, 5, 0, 0, 0, 68, 69, 66, 65));
                entities.put(Integer.toString(key++), new LevelObject(87, 5, 44, false, 7, 0, 0, 0, 69, 70, 67, 66));
                entities.put(Integer.toString(key++), new LevelObject(88, 4, 44, false, 5, 0, 0, 0, 70, 71, 68, 67));
                entities.put(Integer.toString(key++), new LevelObject(89, 5, 44, false, 7, 0, 0, 0, 71, 72, 69, 68));
                entities.put(Integer.toString(key++), new LevelObject(90, 4, 44, true, 5, 0, 0, 0, 72, 73, 70, 69));
                entities.put(Integer.toString(key++), new LevelObject(91, 5, 44, false, 7, 0, 0, 0, 73, 74, 71, 70));
                entities.put(Integer.toString(key++), new LevelObject(92, 4, 88, false, 1, 0, 0, 0, 74, 75, 72, 71));
                entities.put(Integer.toString(key++), new LevelObject(94, 4, 88, false, 1, 0, 7, 1, 75, 76, 73, 72));
                entities.put(Integer.toString(key++), new LevelObject(96, 5, 44, false, 7, 0, 0, 0, 76, 77, 74, 73));
                entities.put(Integer.toString(key++), new LevelObject(97, 4, 44, false, 5, 0, 14, 0, 77, 78, 75, 74));
                entities.put(Integer.toString(key++), new LevelObject(98, 4, 44, false, 2, 0, 7, 1, 78, 79, 76, 75));
                entities.put(Integer.toString(key++), new LevelObject(99, 4, 44, false, 2, 0, 11, 2, 79, 80, 77, 76));
                entities.put(Integer.toString(key++), new LevelObject(100, 5, 44, false, 7, 0, 0, 0, 80, 81, 78, 77));
                entities.put(Integer.toString(key++), new LevelObject(101, 4, 88, false, 1, 0, 0, 0, 81, 82, 79, 78));
                entities.put(Integer.toString(key++), new LevelObject(103, 4, 44, false, 2, 0, 11, 2, 82, 83, 80, 79));
                entities.put(Integer.toString(key++), new LevelObject(104, 5, 44, false, 7, 0, 0, 0, 83, 84, 81, 80));
                entities.put(Integer.toString(key++), new LevelObject(105, 4, 88, false, 1, 0, 11, 2, 84, 85, 82, 81));
                entities.put(Integer.toString(key++), new LevelObject(107, 4, 88, false, 1, 0, 3, 0, 85, 86, 83, 82));
                entities.put(Integer.toString(key++), new LevelObject(109, 4, 88, false, 1, 0, 3, 1, 86, 87, 84, 83));
                entities.put(Integer.toString(key++), new LevelObject(111, 5, 44, false, 7, 0, 17, 0, 87, 88, 85, 84));
                entities.put(Integer.toString(key++), new LevelObject(112, 4, 44, false, 5, 0, 0, 0, 88, 89, 86, 85));
                entities.put(Integer.toString(key++), new LevelObject(113, 4, 44, false, 2, 0, 18, 0, 89, 90, 87, 86));
                entities.put(Integer.toString(key++), new LevelObject(114, 4, 44, false, 5, 0, 0, 0, 90, 91, 88, 87));
                entities.put(Integer.toString(key++), new LevelObject(115, 4, 44, false, 2, 0, 18, 0, 91, 92, 89, 88));
                entities.put(Integer.toString(key++), new LevelObject(116, 4, 44, false, 5, 0, 0, 0, 92, 93, 90, 89));
                entities.put(Integer.toString(key++), new LevelObject(117, 4, 44, false, 2, 0, 18, 0, 93, 94, 91, 90));
                entities.put(Integer.toString(key++), new LevelObject(118, 4, 44, false, 5, 0, 0, 0, 94, 95, 92, 91));
                entities.put(Integer.toString(key++), new LevelObject(119, 5, 44, false, 7, 0, 12, 0, 95, 96, 93, 92));
                entities.put(Integer.toString(key++), new LevelObject(120, 4, 44, false, 13, 0, 0, 0, 96, 97, 94, 93));
                entities.put(Integer.toString(key++), new LevelObject(121, 5, 44, false, 7, 0, 0, 0, 97, 98, 95, 94));
                entities.put(Integer.toString(key++), new LevelObject(122, 4, 44, true, 5, 0, 16, 0, 98, 99, 96, 95));
                entities.put(Integer.toString(key++), new LevelObject(123, 5, 44, false, 7, 0, 0, 0, 99, 100, 97, 96));
                entities.put(Integer.toString(key++), new LevelObject(124, 4, 44, false, 6, 0, 4, 0, 100, 101, 98, 97));
                entities.put(Integer.toString(key++), new LevelObject(125, 5, 44, false, 7, 0, 0, 0, 101, 102, 99, 98));
                entities.put(Integer.toString(key++), new LevelObject(126, 4, 88, false, 1, 0, 0, 0, 102, 103, 100, 99));
                entities.put(Integer.toString(key++), new LevelObject(128, 4, 88, false, 1, 0, 0, 0, 103, 104, 101, 100));
                entities.put(Integer.toString(key++), new LevelObject(130, 5, 44, false, 7, 0, 12, 0, 104, 105, 102, 101));
                entities.put(Integer.toString(key++), new LevelObject(131, 4, 44, true, 5, 0, 0, 1, 105, 106, 103, 102));
                entities.put(Integer.toString(key++), new LevelObject(132, 5, 44, false, 7, 0, 0, 0, 106, 107, 104, 103));
                entities.put(Integer.toString(key++), new LevelObject(133, 4, 44, true, 5, 0, 0, 0, 107, 108, 105, 104));
                entities.put(Integer.toString(key++), new LevelObject(134, 5, 44, false, 7, 0, 0, 0, 108, 109, 106, 105));
                entities.put(Integer.toString(key++), new LevelObject(135, 4, 44, false, 13, 0, 0, 0, 109, 110, 107, 106));
                entities.put(Integer.toString(key++), new LevelObject(136, 5, 44, false, 7, 0, 0, 0, 110, 111, 108, 107));
                entities.put(Integer.toString(key++), new LevelObject(137, 4, 88, false, 1, 0, 0, 0, 111, 112, 109, 108));
                entities.put(Integer.toString(key++), new LevelObject(139, 4, 88, false, 1, 0, 5, 0, 112, 113, 110, 109));
                entities.put(Integer.toString(key++), new LevelObject(141, 5, 44, false, 7, 0, 17, 0, 113, 114, 111, 110));
                entities.put(Integer.toString(key++), new LevelObject(142, 4, 44, false, 6, 0, 4, 0, 114, 115, 112, 111));
                entities.put(Integer.toString(key++), new LevelObject(143, 5, 44, false, 7, 0, 0, 0, 115, 116, 113, 112));
                // As in levels 1 and 3, key 115 ends with 116, 116 and the final row, key 116, has
                // 91, 91.
                entities.put(Integer.toString(key++), new LevelObject(144, 4, 44, false, 5, 0, 0, 0, 116, 116, 114, 113));
                entities.put(Integer.toString(key++), new LevelObject(145, 5, 44, false, 7, 0, 0, 0, 91, 91, 115, 114));
                break;
            // Any level number other than 1 to 5 adds nothing and leaves entities unchanged.
            default:
                break;
        }
    }
}

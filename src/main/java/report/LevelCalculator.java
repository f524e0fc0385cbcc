/*
 * Maps raw measurements to a two-part grade: levels[0] is a band from 1 to 4, and levels[1] is a
 * finer step from 0 to 10 whose range rises with the band (0-1, 2-4, 5-7, 8-10). Each method
 * checks ranges in order and the first match wins. In follicleLevels and sensitivityLevels, some
 * inputs match no branch and leave both entries at 0.
 */
package report;

public class LevelCalculator {
    public static int[] follicleLevels(int aCount, int bCount){
        int[] levels = new int[2];
        {
            // With aCount 0, bCount alone picks band 1 (0 or 1) or band 2 (2 to 100); any other
            // bCount, negative ones included, leaves [0, 0].
            if (aCount == 0) {
                if (bCount == 0 || bCount == 1) {
                    levels[0] = 1;
                    levels[1] = bCount == 0 ? 0 : 1;
                } else if (2 <= bCount && bCount <= 100) {
                    levels[0] = 2;
                    // For example, bCount 2 gives step 2, 3 gives step 3, and 50 gives step 4.
                    levels[1] = bCount == 2 ? 2 : (bCount <= 3 ? 3 : 4);
                }
            } else if (aCount == 1) {
                levels[0] = 3;
                levels[1] = bCount <= 1 ? 5 : (bCount <= 3 ? 6 : 7);
            } else {
                // Every aCount other than 0 or 1 lands here, negatives included: 2 gives [4, 8], 3
                // or 4 gives [4, 9], 5 and above gives [4, 10], and -1 gives [4, 9]; bCount is
                // ignored.
                levels[0] = 4;
                levels[1] = aCount == 2 ? 8 : (aCount <= 4 ? 9 : 10);
            }
        }
        return levels;
    }

    public static int[] greaseLevels(float ratio){
        int[] levels = new int[2];

        {
            // Thresholds are inclusive upper bounds checked in order; for example, ratio 1.5 gives
            // [2, 2], ratio 1.6 gives [2, 3], and a negative ratio gives [1, 1].
            if(ratio <= 0.5) {
                levels[0] = 1;
                levels[1] = ratio == 0 ? 0 : 1;
            } else if(ratio <= 2.5) {
                levels[0] = 2;
                levels[1] = ratio <= 1.5 ? 2 : (ratio <= 2 ? 3 : 4);
            } else if(ratio <= 5) {
                levels[0] = 3;
                levels[1] = ratio <= 3 ? 5 : (ratio <= 4 ? 6 : 7);
            } else {
                // Ratios above 5 reach this branch, and so does NaN, because every comparison with
                // NaN is false; NaN therefore yields [4, 10].
                levels[0] = 4;
                levels[1] = ratio <= 7 ? 8 : (ratio <= 10 ? 9 : 10);
            }
        }
        return levels;
    }

    public static int[] sensitivityLevels(float u, float v){
        int[] levels = new int[2];

        {
            // Only an exact zero u takes the v-only branches; there, a v below 0, above 100 or NaN
            // leaves [0, 0].
            if(u == 0f) {
                if(0f <= v  && v <= 1f ) {
                    levels[0] = 1;
                    levels[1] = v == 0 ? 0 : 1;
                } else if(1f < v && v <= 100f) {
                    levels[0] = 2;
                    levels[1] = v <= 2 ? 2 : (v <= 3 ? 3 : 4);
                }
            } else if(u <= 1) {
                // Any nonzero u up to 1, negatives included, gives band 3, and v picks step 5, 6
                // or 7.
                levels[0] = 3;
                levels[1] = v <= 1 ? 5 : (v <= 3 ? 6 : 7);
            } else {
                levels[0] = 4;
                // For example, u 2 with v 20 gives [4, 9], since 20 is above 10 but within 35.
                levels[1] = v <= 10 ? 8 : (v <= 35 ? 9 : 10);
            }
        }
        return levels;
    }

}

package water.analysis;

import android.text.TextUtils;

/**
 * Pure grade-level calculator for skin analysis metrics.
 */
public class GradeCalculator {

    // ==================== Water ====================

    /**
     * Map water value to grade (2-4).
     * For DAS01-2 / DAS01-3 devices the grade is always 4.
     *
     * @param deviceName device name string (may be empty)
     * @param waterValue raw water value
     * @return grade 2-4
     */
    public static int waterGrade(String deviceName, int waterValue) {
        // These device prefixes bypass the thresholds and always report grade 4; a null or empty
        // name falls through.
        if (!TextUtils.isEmpty(deviceName) &&
                (deviceName.startsWith("DAS01-2_") || deviceName.startsWith("DAS01-3_"))) {
            return 4;
        }
        // Default formula for all other devices
        return waterLevel(waterValue);
    }

    /**
     * Water grade for default devices.
     * water <= 44 → 4
     * 45 <= water <= 55 → 3
     * water > 55 → 2
     */
    public static int waterLevel(int waterValue) {
        // Higher water value means a lower grade: 30 gives 4, 50 gives 3, 60 gives 2.
        if (waterValue <= 44) return 4;
        if (waterValue <= 55) return 3;
        return 2;
    }

    /**
     * Fine-grained water level 0-5 (0 for values <= 0).
     * grade 4 → 1-8:1, 9-17:2, 18-26:3, 27-35:4, >35:5
     * grade 3 → 45-46:1, 47-48:2, 49-50:3, 51-52:4, >52:5
     * grade 2 → 56-63:1, 64-72:2, 73-81:3, 82-90:4, >90:5
     */
    private static int waterLevelDetail(int waterValue) {
        // Zero and negatives return 0 before the band lookup; sub-bands are chosen inside the
        // coarse band.
        if (waterValue <= 0) return 0;
        int level = waterLevel(waterValue);
        if (level == 4) {
            if (waterValue <= 8)  return 1;
            if (waterValue <= 17) return 2;
            if (waterValue <= 26) return 3;
            if (waterValue <= 35) return 4;
            return 5;
        }
        if (level == 3) {
            if (waterValue <= 46) return 1;
            if (waterValue <= 48) return 2;
            if (waterValue <= 50) return 3;
            if (waterValue <= 52) return 4;
            return 5;
        }
        // level == 2
        if (waterValue <= 63) return 1;
        if (waterValue <= 72) return 2;
        if (waterValue <= 81) return 3;
        if (waterValue <= 90) return 4;
        return 5;
    }

    // ==================== Pigmentation ====================

    public static int pigmentationGrade(int tagValue) {
        // Only an exact zero yields grade 1; negatives fall into grade 2.
        if (tagValue == 0) return 1;
        if (tagValue <= 4) return 2;
        if (tagValue <= 8) return 3;
        return 4;
    }

    // ==================== Wrinkle ====================

    public static int wrinkleGrade(int tagValue) {
        if (tagValue == 0) return 1;
        if (tagValue <= 2) return 2;
        if (tagValue <= 6) return 3;
        return 4;
    }

    // ==================== Sensitivity ====================

    public static int sensitivityGrade(int tagValue) {
        if (tagValue == 0) return 1;
        if (tagValue <= 10) return 2;
        if (tagValue <= 20) return 3;
        return 4;
    }

    // ==================== Large Pore ====================

    public static int largePoreGrade(int count) {
        if (count == 0) return 1;
        if (count <= 3) return 2;
        if (count <= 8) return 3;
        return 4;
    }

    // ==================== Clogged Pore ====================

    public static int cloggedPoreGrade(int count) {
        if (count == 0) return 1;
        if (count <= 2) return 2;
        if (count <= 6) return 3;
        return 4;
    }

    // ==================== Sebum ====================

    public static int sebumGrade(int tagValue) {
        // Non-monotonic on purpose of the table: values up to 1 give 3, exactly 2 gives 1, above 2
        // gives 4; grade 2 is never produced.
        if (tagValue <= 1) return 3;
        if (tagValue <= 2) return 1;
        return 4;
    }

    // ==================== Water Score ====================

    /**
     * Fine-grained water level 0-5, chosen by device type.
     */
    public static int waterScore(String deviceName, int waterValue) {
        if (!TextUtils.isEmpty(deviceName) &&
                (deviceName.startsWith("DAS01-2_") || deviceName.startsWith("DAS01-3_"))) {
            return scoreLevel(waterValue);
        }
        // Default: fine-grained 0-5 detail level
        return waterLevelDetail(waterValue);
    }

    /**
     * Convert a score to a level 0-5.
     * 0 → 0, 99-100 → 5, 95-98 → 4, 79-94 → 3, 69-78 → 2, rest → 1
     */
    private static int scoreLevel(int scope) {
        // Values above 100 or below 69, other than 0, all fall to level 1.
        if (scope == 0) return 0;
        if (scope >= 99 && scope <= 100) return 5;
        if (scope >= 95 && scope < 99) return 4;
        if (scope >= 79 && scope < 95) return 3;
        if (scope >= 69 && scope < 79) return 2;
        return 1;
    }

    // ==================== Utilities ====================

    /**
     * Maximum possible single grade (4).
     */
    public static int maxGrade() {
        return 4;
    }

    /**
     * Percentage left after the green and yellow ratios.
     * @param greenRatio green ratio (0-1 range, not 0-100)
     * @param yellowRatio yellow ratio (0-1 range)
     * @return remaining percentage 0-100
     */
    public static int remainingPercent(float greenRatio, float yellowRatio) {
        // Inputs are fractions: green 0.25 and yellow 0.5 give 100 - 25 - 50 = 25; floor rounds
        // down partial percents.
        return (int) Math.floor(100 - greenRatio * 100 - yellowRatio * 100);
    }
}

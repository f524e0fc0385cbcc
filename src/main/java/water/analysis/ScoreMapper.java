package water.analysis;

/**
 * Converts raw skin metric values into chart-rendering scores.
 *
 * <p>Delegates grade computation to {@link GradeCalculator} and only maps
 * grades (1–4) into chart scores (0–1 range) for radar data input.</p>
 */
public class ScoreMapper {

    /**
     * Convert grade (1–4) into radar chart score (0–1).
     */
    private static float gradeScore(int grade) {
        // Grade 1 is best and maps near the outer edge; anything outside 1–3 maps to the minimum.
        if (grade == 1) return 0.99f;
        if (grade == 2) return 0.66f;
        if (grade == 3) return 0.33f;
        return 0.03f;
    }

    // ==================== Per-Metric Scores ====================

    /** Water score (0–1). */
    public static float waterScore(String deviceName, int tagValue) {
        // A zero reading is shown at the minimum instead of being graded, where it would map to
        // grade 4 anyway.
        if (tagValue == 0) {
            return 0.03f;
        }
        int grade = GradeCalculator.waterGrade(deviceName, tagValue);
        // Grade 4, including every reading from the fixed-grade devices, ends at 0.03.
        if (grade == 2) return 0.66f;
        if (grade == 3) return 0.33f;
        return 0.03f; // grade 4 → lowest score on radar
    }

    /** Wrinkle score (0–1). Lower wrinkle = higher score. */
    public static float wrinkleScore(int tagValue) {
        int grade = GradeCalculator.wrinkleGrade(tagValue);
        return gradeScore(grade);
    }

    /** Large pore score (0–1). */
    public static float largePoreScore(int tagValue) {
        int grade = GradeCalculator.largePoreGrade(tagValue);
        return gradeScore(grade);
    }

    /** Clogged pore score (0–1). */
    public static float cloggedPoreScore(int tagValue) {
        int grade = GradeCalculator.cloggedPoreGrade(tagValue);
        return gradeScore(grade);
    }

    /** Sebum score (0–1). */
    public static float sebumScore(int tagValue) {
        int grade = GradeCalculator.sebumGrade(tagValue);
        // Sebum grades skip 2, so only 1, 3 and 4 are mapped here; grade 4 gets the minimum.
        if (grade == 1) return 0.99f;
        if (grade == 3) return 0.33f;
        return 0.03f;
    }

    /** Sensitivity score (0–1). */
    public static float sensitivityScore(int tagValue) {
        int grade = GradeCalculator.sensitivityGrade(tagValue);
        return gradeScore(grade);
    }

    /** Pigmentation score (0–1). */
    public static float pigmentationScore(int tagValue) {
        int grade = GradeCalculator.pigmentationGrade(tagValue);
        return gradeScore(grade);
    }
}

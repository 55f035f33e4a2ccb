package app.util;

import java.util.Random;

public class AppUtils {
    private static final Random random = new Random();

    /** True for the given percent of calls. */
    public static boolean isInSamplePercent(int percent) {
        return random.nextInt(100) < percent;
    }
}

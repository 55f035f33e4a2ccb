/*
 * Wraps the system Vibrator for one-shot buzzes, JSON-described waveforms and cancelling; each
 * call fetches the service again from the Context it is given.
 */
package app.util;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;

import org.json.JSONArray;
import org.json.JSONException;

/** Vibrates the device for the game. */
public class VibrationHelper {
    private static Vibrator vibrator(Context context) {
        return (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    /**
     * createOneShot throws IllegalArgumentException unless amplitude is 1 to 255 or
     * VibrationEffect.DEFAULT_AMPLITUDE.
     */
    public static void vibrate(Context context, int milliseconds, int amplitude) {
        vibrator(context).vibrate(VibrationEffect.createOneShot(milliseconds, amplitude));
    }

    /**
     * Vibrates in a pattern: timings is a JSON array of milliseconds, off and on in turn, starting off.
     */
    public static void vibrateWaveform(Context context, String timings, int amplitude) {
        try {
            JSONArray array = new JSONArray(timings);
            long[] durations = new long[array.length()];
            int[] amplitudes = new int[array.length()];
            for (int i = 0; i < durations.length; i++) {
                durations[i] = array.getLong(i);
                // Even slots get amplitude 0 and odd slots the given amplitude, so the pattern
                // starts off and then alternates; for example, [0,100,50,200] gives 0 ms off, 100
                // ms on, 50 ms off and 200 ms on.
                amplitudes[i] = i % 2 == 0 ? 0 : amplitude;
            }
            // A repeat index of -1 plays the waveform once.
            vibrator(context).vibrate(VibrationEffect.createWaveform(durations, amplitudes, -1));
        } catch (JSONException e) {
            // Timings that do not parse only print a stack trace, and nothing vibrates.
            e.printStackTrace();
        }
    }

    public static void cancel(Context context) {
        vibrator(context).cancel();
    }
}

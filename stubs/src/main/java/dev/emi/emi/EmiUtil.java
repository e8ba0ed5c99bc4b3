// Stand-in for EMI's EmiUtil: the random source for generated slots.
package dev.emi.emi;

import java.util.Random;

public class EmiUtil {
    public static final Random RANDOM = new Random();
}

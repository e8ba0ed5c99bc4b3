// Stand-in for EMI's EmiUtil.
package dev.emi.emi;

import java.util.Random;

public class EmiUtil {
    public static final Random RANDOM = new Random();
}

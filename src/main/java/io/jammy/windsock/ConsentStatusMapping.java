/*
 * Lookup tables that turn each ConsentStatus ordinal into a small case number for switching, with
 * 1 for personalized and 2 for non-personalized.
 */
package io.jammy.windsock;

import com.google.ads.consent.ConsentStatus;

/**
 * Ordinal lookup tables used when switching on {@link ConsentStatus}.
 */
public final class ConsentStatusMapping {
    public static final int[] STATUS_CASES = new int[ConsentStatus.values().length];
    /**
     * Sized like STATUS_CASES, but UNKNOWN is left at 0 here and so matches no case.
     */
    public static final int[] CHOICE_CASES;

    static {
        ConsentStatus personalized = ConsentStatus.PERSONALIZED;
        STATUS_CASES[personalized.ordinal()] = 1;
        ConsentStatus nonPersonalized = ConsentStatus.NON_PERSONALIZED;
        STATUS_CASES[nonPersonalized.ordinal()] = 2;
        STATUS_CASES[ConsentStatus.UNKNOWN.ordinal()] = 3;
        CHOICE_CASES = new int[ConsentStatus.values().length];
        CHOICE_CASES[personalized.ordinal()] = 1;
        CHOICE_CASES[nonPersonalized.ordinal()] = 2;
    }
}

package io.jammy.windsock;

import com.google.ads.consent.ConsentStatus;

/**
 * Ordinal lookup tables used when switching on {@link ConsentStatus}.
 */
public final class ConsentStatusMapping {
    // Maps each ConsentStatus ordinal to a switch case label from 1 to 3; a status with no entry
    // reads 0 and hits no case.
    public static final int[] $SwitchMap$com$google$ads$consent$ConsentStatus = new int[ConsentStatus.values().length];
    // The second table omits UNKNOWN, so its ordinal reads 0 there and matches no case.
    public static final int[] $SwitchMap$com$google$ads$consent$ConsentStatus$;

    static {
        ConsentStatus personalized = ConsentStatus.PERSONALIZED;
        $SwitchMap$com$google$ads$consent$ConsentStatus[personalized.ordinal()] = 1;
        ConsentStatus nonPersonalized = ConsentStatus.NON_PERSONALIZED;
        $SwitchMap$com$google$ads$consent$ConsentStatus[nonPersonalized.ordinal()] = 2;
        $SwitchMap$com$google$ads$consent$ConsentStatus[ConsentStatus.UNKNOWN.ordinal()] = 3;
        // Sized from values() so every ordinal is in range, even if the enum gains constants.
        $SwitchMap$com$google$ads$consent$ConsentStatus$ = new int[ConsentStatus.values().length];
        $SwitchMap$com$google$ads$consent$ConsentStatus$[personalized.ordinal()] = 1;
        $SwitchMap$com$google$ads$consent$ConsentStatus$[nonPersonalized.ordinal()] = 2;
    }
}

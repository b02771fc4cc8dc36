/*
 * Shows a list of Airport items in a RecyclerView, each row with the airport name and, when its
 * country name can be resolved, a flag emoji. Lists handed to the ListAdapter base are diffed with
 * AIRPORT_COMPARATOR. onCreateViewHolder inflates rows through the view holder's factory, and
 * onBindViewHolder fills them by turning the country name into an ISO code with getCountryCode and
 * then into a flag with getFlagEmoji. Row taps are published as a pair of position and airport on
 * the taskClick LiveData, which callers observe instead of registering a callback.
 */
package io.jammy.windsock;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import io.jammy.windsock.pojo.Airport;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Adapter for Airports
 */
public final class AirportAdapter extends ListAdapter<Airport, AirportAdapter.AirportViewHolder> {
    @NotNull
    public static final Companion COMPANION = new Companion();
    /**
     * Items count as the same only when they are the same object, while contents are compared with
     * equals. A new but equal instance therefore shows up in the diff as a removal plus an
     * insertion.
     */
    private static final DiffUtil.ItemCallback<Airport> AIRPORT_COMPARATOR = new DiffUtil.ItemCallback<Airport>() {
        @Override
        public boolean areContentsTheSame(@NotNull Airport oldItem, @NotNull Airport newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(@NotNull Airport oldItem, @NotNull Airport newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return oldItem == newItem;
        }
    };
    @NotNull
    private final MutableLiveData<Pair<Integer, Airport>> taskClick;
    @NotNull
    private final MutableLiveData<Pair<Integer, Airport>> taskClickLong;

    public AirportAdapter() {
        // ListAdapter uses this callback to compute the changes between each submitted list and
        // the current one.
        super(AIRPORT_COMPARATOR);
        // Both LiveData start out holding null, so an observer attached before any tap receives
        // null first and must ignore it.
        this.taskClick = new MutableLiveData<>(null);
        this.taskClickLong = new MutableLiveData<>(null);
    }

    /**
     * Returns the ISO country code whose display name matches the given name, or null.
     */
    @Nullable
    public final String getCountryCode(@NotNull String countryName) {
        Intrinsics.checkNotNullParameter(countryName, "countryName");
        // Scans every ISO two-letter code and compares the country's name in the device's default
        // locale. A name written in another language finds no match, and the method returns null;
        // if several codes match, the first one wins.
        for (String isoCountry : Locale.getISOCountries()) {
            if (Intrinsics.areEqual(new Locale("", isoCountry).getDisplayCountry(), countryName)) {
                return isoCountry;
            }
        }
        return null;
    }

    /**
     * Builds the flag emoji by mapping each letter of the country code to its regional indicator symbol.
     */
    @NotNull
    public final String getFlagEmoji(@NotNull Locale locale) {
        Intrinsics.checkNotNullParameter(locale, "$this$flagEmoji");
        int regionalIndicatorA = 127462;
        // Subtracting 65 gives the letter's offset from A, which is added to the indicator base.
        // For FR, F is 70 and gives 127467, and R is 82 and gives 127479. A country shorter than
        // two characters makes codePointAt throw.
        int firstLetter = (Character.codePointAt(locale.getCountry(), 0) - 65) + regionalIndicatorA;
        int secondLetter = regionalIndicatorA + (Character.codePointAt(locale.getCountry(), 1) - 65);
        // Each value lies above the 16-bit range, so toChars returns a surrogate pair and the
        // joined result is four chars long.
        char[] firstChars = Character.toChars(firstLetter);
        Intrinsics.checkNotNullExpressionValue(firstChars, "Character.toChars(firstLetter)");
        String firstEmoji = new String(firstChars);
        char[] secondChars = Character.toChars(secondLetter);
        Intrinsics.checkNotNullExpressionValue(secondChars, "Character.toChars(secondLetter)");
        return firstEmoji + new String(secondChars);
    }

    @NotNull
    public final MutableLiveData<Pair<Integer, Airport>> getTaskClick() {
        return this.taskClick;
    }

    @NotNull
    public final MutableLiveData<Pair<Integer, Airport>> getTaskClickLong() {
        return this.taskClickLong;
    }

    @Override
    public void onBindViewHolder(@NotNull AirportViewHolder airportViewHolder, int position) {
        String flagEmoji;
        Intrinsics.checkNotNullParameter(airportViewHolder, "holder");
        final Airport airport = getItem(position);
        // The listener is set on every bind because holders are reused. It reads the holder's
        // adapter position at click time, so the pair reflects any moves made after binding.
        // postValue delivers on the main thread later, and taps posted before delivery collapse
        // into the last one.
        airportViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                getTaskClick().postValue(new Pair<>(airportViewHolder.getBindingAdapterPosition(), airport));
            }
        });
        // A row without a known country shows no flag, not the one of the airport it showed before.
        airportViewHolder.getFlagView().setText("");
        if (airport != null) {
            String country = airport.getCountry();
            if (country != null) {
                String countryCode = getCountryCode(country);
                // Only a resolved ISO code replaces the blank flag text set just above.
                if (!(countryCode == null || (flagEmoji = getFlagEmoji(new Locale("", countryCode))) == null)) {
                    airportViewHolder.getFlagView().setText(flagEmoji);
                }
            }
        }
        Intrinsics.checkNotNullExpressionValue(airport, "current");
        airportViewHolder.setTaskName(airport.getName());
    }

    @Override
    @NotNull
    public AirportViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return AirportViewHolder.COMPANION.create(viewGroup);
    }

    public static final class AirportViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public static final ViewHolderFactory COMPANION = new ViewHolderFactory();
        private final TextView taskItemView;
        @NotNull
        private final TextView flagEmoji;
        private final CardView taskItemCardBg;

        /**
         * Looks up the three child views once per holder; the not-null checks throw if the
         * inflated layout lacks any of these ids.
         */
        public AirportViewHolder(@NotNull View view) {
            super(view);
            View textView = view.findViewById(R.id.textView);
            Intrinsics.checkNotNullExpressionValue(textView, "itemView.findViewById(R.id.textView)");
            this.taskItemView = (TextView) textView;
            View flagEmojiView = view.findViewById(R.id.flagEmoji);
            Intrinsics.checkNotNullExpressionValue(flagEmojiView, "itemView.findViewById(R.id.flagEmoji)");
            this.flagEmoji = (TextView) flagEmojiView;
            View cardBgView = view.findViewById(R.id.cardBg);
            Intrinsics.checkNotNullExpressionValue(cardBgView, "itemView.findViewById(R.id.cardBg)");
            this.taskItemCardBg = (CardView) cardBgView;
        }

        public final void setTaskName(@Nullable String text) {
            this.taskItemView.setText(text);
        }

        @NotNull
        public final TextView getFlagView() {
            return this.flagEmoji;
        }

        public static final class ViewHolderFactory {
            private ViewHolderFactory() {
            }

            @NotNull
            public final AirportViewHolder create(@NotNull ViewGroup viewGroup) {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // attachToRoot is false because RecyclerView adds the row itself, while passing
                // the parent still lets the row's layout parameters be resolved against it.
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_main_airport, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare\u2026n_airport, parent, false)");
                return new AirportViewHolder(view);
            }
        }
    }

    /**
     * Has no members; the COMPANION field holds its only instance, since the private constructor
     * blocks any other.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}

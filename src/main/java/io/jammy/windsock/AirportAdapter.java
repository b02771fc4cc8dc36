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

import kotlin.Metadata;
import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.jammy.windsock.pojo.Airport;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Adapter for Airports
 */
@Metadata(bv = {1, 0, 3}, d1 = "\0B\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u000e\u0018\0 #2\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001:\u0002$%B\u0007\u00a2\u0006\u0004\b!\u0010\"J\u001f\u0010\b\u001a\u00020\u00032\u0006\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0007\u001a\u00020\u0006H\u0016\u00a2\u0006\u0004\b\b\u0010\tJ\u001f\u0010\r\u001a\u00020\f2\u0006\u0010\n\u001a\u00020\u00032\u0006\u0010\u000b\u001a\u00020\u0006H\u0016\u00a2\u0006\u0004\b\r\u0010\u000eJ\u0017\u0010\u0011\u001a\u0004\u0018\u00010\u000f2\u0006\u0010\u0010\u001a\u00020\u000f\u00a2\u0006\u0004\b\u0011\u0010\u0012R\u0017\u0010\u0016\u001a\u00020\u000f*\u00020\u00138F@\u0006\u00a2\u0006\u0006\u001a\u0004\b\u0014\u0010\u0015R-\u0010\u001d\u001a\u0016\u0012\u0012\u0012\u0010\u0012\u0004\u0012\u00020\u0006\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u00180\u00178\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0019\u0010\u001a\u001a\u0004\b\u001b\u0010\u001cR-\u0010 \u001a\u0016\u0012\u0012\u0012\u0010\u0012\u0004\u0012\u00020\u0006\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u00180\u00178\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u001e\u0010\u001a\u001a\u0004\b\u001f\u0010\u001c\u00a8\u0006&", d2 = {"Lio/jammy/windsock/a;", "Landroidx/recyclerview/widget/s;", "Lio/jammy/windsock/pojo/Airport;", "Lio/jammy/windsock/a$a;", "Landroid/view/ViewGroup;", "parent", "", "viewType", "Z2", "(Landroid/view/ViewGroup;I)Lio/jammy/windsock/a$a;", "holder", "position", "Lh/h2;", "Y2", "(Lio/jammy/windsock/a$a;I)V", "", "countryName", "U2", "(Ljava/lang/String;)Ljava/lang/String;", "Ljava/util/Locale;", "V2", "(Ljava/util/Locale;)Ljava/lang/String;", "flagEmoji", "Landroidx/lifecycle/x;", "Lh/q0;", "G", "Landroidx/lifecycle/x;", "W2", "()Landroidx/lifecycle/x;", "taskClick", "H", "X2", "taskClickLong", "<init>", "()V", "J", "a", "c", "app_release"}, k = 1, mv = {1, 1, 15})
public final class AirportAdapter extends ListAdapter<Airport, AirportAdapter.AirportViewHolder> {
    @NotNull
    public static final Companion COMPANION = new Companion(null);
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
        super(AIRPORT_COMPARATOR);
        this.taskClick = new MutableLiveData<>(null);
        this.taskClickLong = new MutableLiveData<>(null);
    }

    /**
     * Returns the ISO country code whose display name matches the given name, or null.
     */
    @Nullable
    public final String getCountryCode(@NotNull String countryName) {
        Intrinsics.checkNotNullParameter(countryName, "countryName");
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
        int firstLetter = (Character.codePointAt(locale.getCountry(), 0) - 65) + regionalIndicatorA;
        int secondLetter = regionalIndicatorA + (Character.codePointAt(locale.getCountry(), 1) - 65);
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

    @Metadata(bv = {1, 0, 3}, d1 = "\0,\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\0 \u00172\u00020\u0001:\u0001\u0018B\u000f\u0012\u0006\u0010\u0014\u001a\u00020\u0013\u00a2\u0006\u0004\b\u0015\u0010\u0016J\u0017\u0010\u0005\u001a\u00020\u00042\b\u0010\u0003\u001a\u0004\u0018\u00010\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006R\u0019\u0010\f\u001a\u00020\u00078\u0006@\u0006\u00a2\u0006\f\n\u0004\b\b\u0010\t\u001a\u0004\b\n\u0010\u000bR\u0016\u0010\u0010\u001a\u00020\r8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u000e\u0010\u000fR\u0016\u0010\u0012\u001a\u00020\u00078\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0011\u0010\t\u00a8\u0006\u0019", d2 = {"io/jammy/windsock/a$a", "Landroidx/recyclerview/widget/RecyclerView$f0;", "", "text", "Lh/h2;", "O", "(Ljava/lang/String;)V", "Landroid/widget/TextView;", "I", "Landroid/widget/TextView;", "P", "()Landroid/widget/TextView;", "flagEmoji", "Landroidx/cardview/widget/CardView;", "J", "Landroidx/cardview/widget/CardView;", "taskItemCardBg", "H", "taskItemView", "Landroid/view/View;", "itemView", "<init>", "(Landroid/view/View;)V", "K", "a", "app_release"}, k = 1, mv = {1, 1, 15})
    public static final class AirportViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public static final ViewHolderFactory COMPANION = new ViewHolderFactory(null);
        private final TextView taskItemView;
        @NotNull
        private final TextView flagEmoji;
        private final CardView taskItemCardBg;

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

        @Metadata(bv = {1, 0, 3}, d1 = "\0\u0014\n\0\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0007\u0010\bJ\u0015\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\t", d2 = {"io/jammy/windsock/a$a$a", "", "Landroid/view/ViewGroup;", "parent", "Lio/jammy/windsock/a$a;", "a", "(Landroid/view/ViewGroup;)Lio/jammy/windsock/a$a;", "<init>", "()V", "app_release"}, k = 1, mv = {1, 1, 15})
        public static final class ViewHolderFactory {
            private ViewHolderFactory() {
            }

            public ViewHolderFactory(DefaultConstructorMarker marker) {
                this();
            }

            @NotNull
            public final AirportViewHolder create(@NotNull ViewGroup viewGroup) {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_main_airport, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare\u2026n_airport, parent, false)");
                return new AirportViewHolder(view);
            }
        }
    }

    @Metadata(bv = {1, 0, 3}, d1 = "\0\r\n\0\n\u0002\u0010\0\n\u0002\b\u0006*\u0001\u0002\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006R\u0016\u0010\u0003\u001a\u00020\u00028\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0003\u0010\u0004\u00a8\u0006\u0007", d2 = {"io/jammy/windsock/a$c", "", "io/jammy/windsock/a$b", "AIRPORT_COMPARATOR", "Lio/jammy/windsock/a$b;", "<init>", "()V", "app_release"}, k = 1, mv = {1, 1, 15})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

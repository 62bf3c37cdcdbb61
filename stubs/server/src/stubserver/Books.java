// Part of stubs/server, the replacement of the app's accounting web service for local runs and tests.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * The bookkeeping of the replacement of the app's accounting web service: invoice ("factor")
 * types, invoice totals and remaining amounts, stock per warehouse and person balances, all
 * computed from the records in {@link Data}.
 */
final class Books {
    /** Invoice types: id, slug, URL prefix, side, stock effect, balance effect on the party. */
    enum Type {
        BUY("1", "buy_factors", "buyFactors", false, +1, -1),
        SALE("2", "sale_factors", "salesFactors", true, -1, +1),
        BUY_BACK("3", "buy_back_factors", "backBuyFactors", false, -1, +1),
        SALE_BACK("4", "sale_back_factors", "backSalesFactors", true, +1, -1),
        BUY_TEMP("5", "buy_temporary_factors", "buyTemporaryFactors", false, 0, 0),
        SALE_TEMP("6", "sale_temporary_factors", "salesTemporaryFactors", true, 0, 0);

        final String id, slug, prefix;
        final boolean sale;
        /** +1 adds the lines to the warehouse, -1 takes them out, 0 leaves stock alone. */
        final int stock;
        /** +1 makes the party owe more (debtor side), -1 less; 0 for pre-invoices. */
        final int debt;

        Type(String id, String slug, String prefix, boolean sale, int stock, int debt) {
            this.id = id;
            this.slug = slug;
            this.prefix = prefix;
            this.sale = sale;
            this.stock = stock;
            this.debt = debt;
        }

        static Type byId(String id) {
            for (Type t : values()) if (t.id.equals(id)) return t;
            return null;
        }

        static Type bySlug(String slug) {
            for (Type t : values()) if (t.slug.equals(slug)) return t;
            return null;
        }

        static Type byPrefix(String prefix) {
            for (Type t : values()) if (t.prefix.equals(prefix)) return t;
            return null;
        }

        boolean isReturn() {
            return this == BUY_BACK || this == SALE_BACK;
        }

        boolean isTemporary() {
            return this == BUY_TEMP || this == SALE_TEMP;
        }
    }

    static final String SERVICE = "2";
    static final String DEBTOR = "بدهکار", CREDITOR = "بستانکار", SETTLED_PERSON = "بی حساب";
    static final String SETTLED = "تسویه شده", UNSETTLED = "تسویه نشده", CONVERTED = "تبدیل شده به فاکتور";

    private final Data db;

    Books(Data db) {
        this.db = db;
    }

    static Type type(JsonObject factor) {
        return Type.byId(J.s(factor, "factor_type"));
    }

    /** Quantity times unit price, rounded, as the app computes it. */
    static long gross(JsonObject item) {
        return Math.round(J.money(J.s(item, "amount")) * J.num(J.s(item, "number")));
    }

    /** A line: gross - discount, plus tax and complication (percentages of that). */
    static long lineTotal(JsonObject item) {
        long net = gross(item) - J.money(J.s(item, "discount"));
        return net + Math.round(net * J.num(J.s(item, "tax")) / 100.0)
                + Math.round(net * J.num(J.s(item, "complication")) / 100.0);
    }

    /** total_account: the lines plus transition_cost. */
    static long total(JsonObject factor) {
        long sum = J.money(J.s(factor, "transition_cost"));
        for (JsonElement e : factor.getAsJsonArray("items")) sum += lineTotal(e.getAsJsonObject());
        return sum;
    }

    /** The receipts and payments recorded against one invoice. */
    List<JsonObject> transactions(JsonObject factor) {
        String gen = J.s(factor, "generation_id");
        List<JsonObject> list = Data.of(db.receipts, J.s(factor, "company_id"), t -> gen.equals(J.s(t, "factor_id")));
        list.addAll(Data.of(db.payments, J.s(factor, "company_id"), t -> gen.equals(J.s(t, "factor_id"))));
        return list;
    }

    /** account_remained: total minus the receipts/payments recorded against it. */
    long remained(JsonObject factor) {
        long paid = 0;
        for (JsonObject t : transactions(factor)) paid += J.money(J.s(t, "amount"));
        return total(factor) - paid;
    }

    /** The returns whose original is this invoice. */
    List<JsonObject> returnsOf(JsonObject factor) {
        String gen = J.s(factor, "generation_id");
        return Data.of(db.factors, J.s(factor, "company_id"), f -> gen.equals(J.s(f, "_origin")));
    }

    String status(JsonObject factor) {
        Type t = type(factor);
        if (t.isTemporary()) return J.s(factor, "_converted_to") != null ? CONVERTED : null;
        return remained(factor) <= 0 ? SETTLED : UNSETTLED;
    }

    /**
     * Stock of a commodity in a warehouse (all warehouses when null) up to and including a date
     * (all dates when blank): the initial balance in its initial warehouse, plus buys and sale
     * returns, minus sales and buy returns. Pre-invoices and services don't count.
     */
    double stock(JsonObject commodity, String warehouse, String date) {
        String company = J.s(commodity, "company_id");
        String code = J.s(commodity, "commodity_code");
        double s = 0;
        if (warehouse == null || warehouse.equals(J.s(commodity, "initial_warehouse")))
            s += J.num(J.s(commodity, "initial_balance"));
        for (JsonObject f : Data.of(db.factors, company)) {
            Type t = type(f);
            if (t.stock == 0) continue;
            String fd = J.s(f, "factor_date");
            if (!J.blank(date) && fd != null && fd.compareTo(date) > 0) continue;
            for (JsonElement e : f.getAsJsonArray("items")) {
                JsonObject it = e.getAsJsonObject();
                if (!code.equals(J.s(it, "commodity_code")) || SERVICE.equals(J.s(it, "product_type"))) continue;
                String w = J.or(J.s(it, "warehouse_code"), J.s(f, "warehouse_code"));
                if (warehouse == null || warehouse.equals(w)) s += t.stock * J.num(J.s(it, "number"));
            }
        }
        return s;
    }

    /**
     * What a person owes (positive: debtor) from invoices (sales and buy returns raise it, buys
     * and sale returns lower it) and their receipts (lower) and payments (raise).
     */
    long balance(JsonObject person) {
        String company = J.s(person, "company_id");
        String code = J.s(person, "code");
        long b = 0;
        for (JsonObject f : Data.of(db.factors, company, f -> code != null && code.equals(J.s(f, "customer_code")))) {
            b += type(f).debt * total(f);
            String gen = J.s(f, "generation_id");
            for (JsonObject r : Data.of(db.receipts, company, t -> gen.equals(J.s(t, "factor_id"))))
                b -= J.money(J.s(r, "amount"));
            for (JsonObject p : Data.of(db.payments, company, t -> gen.equals(J.s(t, "factor_id"))))
                b += J.money(J.s(p, "amount"));
        }
        return b;
    }

    static String balanceStatus(long balance) {
        return balance > 0 ? DEBTOR : balance < 0 ? CREDITOR : SETTLED_PERSON;
    }
}

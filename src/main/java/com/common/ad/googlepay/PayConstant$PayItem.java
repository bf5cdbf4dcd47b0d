/*
 * Catalogue of the in-app products the game sells, one constant per product, each holding a type
 * code, a purchase id, a title, a description, a display price and a store sku. In every constant
 * shown the purchase id and the sku are the same string, so the two lookups match on the same
 * text. Both lookups scan values() in declaration order and return the first match. Nothing is
 * cached, so a miss walks the whole list. Prices are plain strings and are never parsed here.
 */
package com.common.ad.googlepay;

public enum PayConstant$PayItem {
    /**
     * The first argument fills type: every constant uses 1 except AdMove, which uses 2.
     */
    gift1(1,  "word.quiz.brain.puzzlegame.yicibag500", "新手限时礼包1",
            "新手限时礼包1", "1.99", "word.quiz.brain.puzzlegame.yicibag500"), // 新手限时礼包1
    gift2(1,  "word.quiz.brain.puzzlegame.yicibag300", "新手限时礼包2",
            "新手限时礼包2", "0.99", "word.quiz.brain.puzzlegame.yicibag300"), // 新手限时礼包2
    gift3(1,  "word.quiz.brain.puzzlegame.yicibag400", "新手限时礼包3",
            "新手限时礼包3", "0.99", "word.quiz.brain.puzzlegame.yicibag400"), // 新手限时礼包3
    // 以下是限时礼包
    limitgift1(1,  "word.quiz.brain.puzzlegame.limited600", "付费玩家限时礼包1",
            "付费玩家限时礼包1", "2.99", "word.quiz.brain.puzzlegame.limited600"), // 付费玩家限时礼包1
    limitgift2(1,  "word.quiz.brain.puzzlegame.limited1400", "付费玩家限时礼包2",
            "付费玩家限时礼包2", "5.99", "word.quiz.brain.puzzlegame.limited1400"), // 付费玩家限时礼包2
    limitgift3(1,  "word.quiz.brain.puzzlegame.limited1800", "付费玩家限时礼包3",
            "付费玩家限时礼包3", "9.99", "word.quiz.brain.puzzlegame.limited1800"), // 付费玩家限时礼包3
    limitgift4(1,  "word.quiz.brain.puzzlegame.limited4000", "付费玩家限时礼包4",
            "付费玩家限时礼包4", "14.99", "word.quiz.brain.puzzlegame.limited4000"), // 付费玩家限时礼包4
    limitgift5(1,  "word.quiz.brain.puzzlegame.limited6000", "付费玩家限时礼包5",
            "付费玩家限时礼包5", "19.99", "word.quiz.brain.puzzlegame.limited6000"), // 付费玩家限时礼包5
    limitgift6(1,  "word.quiz.brain.puzzlegame.limited10000", "付费玩家限时礼包6",
            "付费玩家限时礼包6", "29.99", "word.quiz.brain.puzzlegame.limited10000"), // 付费玩家限时礼包6
    // 其他礼包
    AdMove(2,  "word.quiz.brain.puzzlegame.removeads", "去广告",
            "去广告", "1.99", "word.quiz.brain.puzzlegame.removeads"), // 去广告
    bank(1,  "word.quiz.brain.puzzlegame.cunqianguan", "存钱罐",
            "存钱罐", "2.99", "word.quiz.brain.puzzlegame.cunqianguan"), // 存钱罐
    pack(1,  "word.quiz.brain.puzzlegame.xinshou", "新手礼包",
            "新手礼包", "0.99", "word.quiz.brain.puzzlegame.xinshou"), // 新手礼包
    smallpack(1,  "word.quiz.brain.puzzlegame.bag1", "礼包1",
            "礼包1", "1.99", "word.quiz.brain.puzzlegame.bag1"), // 礼包1
    basicbundle(1,  "word.quiz.brain.puzzlegame.bag2", "礼包2",
            "礼包2", "4.99", "word.quiz.brain.puzzlegame.bag2"), // 礼包2
    greatbundle(1,  "word.quiz.brain.puzzlegame.bag3", "礼包3",
            "礼包3", "8.99", "word.quiz.brain.puzzlegame.bag3"), // 礼包3
    mightybundle(1,  "word.quiz.brain.puzzlegame.bag4", "礼包4",
            "礼包4", "14.99", "word.quiz.brain.puzzlegame.bag4"), // 礼包4
    superiorbundle(1,  "word.quiz.brain.puzzlegame.bag5", "礼包5",
            "礼包5", "19.99", "word.quiz.brain.puzzlegame.bag5"), // 礼包5
    legendarybundle(1,  "word.quiz.brain.puzzlegame.bag6", "礼包6",
            "礼包6", "29.99", "word.quiz.brain.puzzlegame.bag6"), // 礼包6

    coina(1,  "word.quiz.brain.puzzlegame.coina", "金币A",
            "金币A", "0.99", "word.quiz.brain.puzzlegame.coina"),
    coinb(1,  "word.quiz.brain.puzzlegame.coinb", "金币B",
            "金币B", "2.99", "word.quiz.brain.puzzlegame.coinb"),
    coinc(1,  "word.quiz.brain.puzzlegame.coinc", "金币C",
            "金币C", "6.99", "word.quiz.brain.puzzlegame.coinc"),
    coind(1,  "word.quiz.brain.puzzlegame.coind", "金币D",
            "金币D", "12.99", "word.quiz.brain.puzzlegame.coind"),
    coine(1,  "word.quiz.brain.puzzlegame.coine", "金币E",
            "金币E", "17.99", "word.quiz.brain.puzzlegame.coine"),
    coinf(1,  "word.quiz.brain.puzzlegame.coinf", "金币F",
            "金币F", "24.99", "word.quiz.brain.puzzlegame.coinf");

    /**
     * Argument order is type, payId, title, des, price, sku; title and des hold the same text in
     * every constant shown.
     */
    PayConstant$PayItem(int type, String payId, String title, String des, String price, String sku) {
        this.type = type;
        this.payId = payId;
        this.title = title;
        this.des = des;
        this.price = price;
        this.sku = sku;
    }

    public final int type;
    public final String payId;
    public final String title;
    public final String des;
    /**
     * Kept as text such as "1.99", so any arithmetic on it needs parsing by the caller.
     */
    public final String price;
    public final String sku;

    /**
     * Compares with item.payId.equals(payId), so a null argument never matches and yields null
     * rather than throwing; an unknown id also returns null, and callers must check for it.
     */
    public static PayConstant$PayItem getItemByPayId(String payId) {
        for (PayConstant$PayItem item : PayConstant$PayItem.values()) {
            if (item.payId.equals(payId)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Despite the parameter name, the argument is matched against sku and the result is that
     * item's payId. Since both are equal in every constant, a known id such as
     * "word.quiz.brain.puzzlegame.bag1" comes back unchanged.
     */
    public static String getProductIdBySku(String productId) {
        for (PayConstant$PayItem item : PayConstant$PayItem.values()) {
            if (item.sku.equals(productId)) {
                return item.payId;
            }
        }
        // Misses, including a null argument, return an empty string rather than null, unlike
        // getItemByPayId.
        return "";
    }
}

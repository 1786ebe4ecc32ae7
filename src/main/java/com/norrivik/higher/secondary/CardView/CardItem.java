package com.norrivik.higher.secondary.CardView;

/**
 * One subject card: its title and its line of text.
 */
public class CardItem {
    private final String title;
    private final String text;

    public CardItem(String title, String text) {
        this.title = title;
        this.text = text;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }
}

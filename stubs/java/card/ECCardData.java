/*
 * Small working replacement of the ExpandingCollection library that the app keeps as package `card`,
 * written from the app's calls: the data of one card of an ECPagerView. getListItems() gives the
 * items of the list below the card's head (the app's CardData fills that list's adapter with them).
 */
package card;

import java.util.List;

public interface ECCardData<T> {
    List<T> getListItems();
}

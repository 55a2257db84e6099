package jp.talnevex.artansprojectcoremod.item;

/**
 * An item that burns as fuel for its own burn time.
 */
public interface IBurnItem {
    int getBurnTime();
}

package data;

import entity.DiscDrumTwoEntity;

/**
 * 碟鼓二号盘的曲子
 */
public class BannerStore extends DeckStore<DiscDrumTwoEntity> {
    private static final BannerStore instance = new BannerStore();

    private BannerStore() {
        super("banner");
    }

    public static BannerStore getInstance() {
        return instance;
    }
}

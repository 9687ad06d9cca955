package entity;

/**
 * 碟鼓二号盘的一首曲子
 */
public class DiscDrumTwoEntity extends DiscDrumEntity {
}

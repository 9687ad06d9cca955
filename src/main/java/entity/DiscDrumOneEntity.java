package entity;

/**
 * 碟鼓一号盘的一首曲子
 */
public class DiscDrumOneEntity extends DiscDrumEntity {
}

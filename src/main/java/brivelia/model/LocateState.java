/*
 * Holds three distinct int codes for the locating, failed and successful location states.
 */
package brivelia.model;

public class LocateState {
	/**
	 *
	 *
	 * 定位中
	 */
	public static final int LOCATING = 111;
	/**
	 *
	 *
	 * 定位失败
	 */
	public static final int FAILED = 666;

	/**
	 *
	 *
	 * 定位成功
	 */
	public static final int SUCCESS = 888;
}

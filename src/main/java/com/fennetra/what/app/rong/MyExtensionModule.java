package com.fennetra.what.app.rong;

import io.rong.imkit.DefaultExtensionModule;

/**
 * 聊天页扩展面板的模块，MainActivity 用它替换融云自带的默认模块。IM 由替身提供（没有聊天页），
 * 所以它沿用默认模块的内容，只作为本应用注册的模块存在。
 */
public class MyExtensionModule extends DefaultExtensionModule {
}

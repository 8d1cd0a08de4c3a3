package com.solleno.searchbox.analysis;

import java.io.IOException;

/**
 * 获取语汇单元文本流。这个类是个抽象类。
 */

public abstract class TokenStream {

	/**
	 * 返回下一个语汇单元（Token），如果已经到达输入流（input stream）的终点则返回<tt>null</tt>。
	 */
	public abstract Token next() throws IOException;

	/** 释放掉所有使用的资源. */
	public void close() throws IOException {}
}

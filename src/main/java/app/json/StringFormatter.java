package app.json;

import app.formatter.Formatter;

/**
 * 对字符串数据（例如JSON）进行格式化
 */
public interface StringFormatter extends Formatter<String> {

}

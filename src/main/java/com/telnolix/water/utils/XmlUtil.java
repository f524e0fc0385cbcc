/*
 * Parses a command-response XML string into a CmdResBean with a pull parser. CMD_RES attributes
 * give the code, index and result. Each AP element becomes an ApInfo filled from its SSID, SIGNAL
 * and ENCRYP_MODE text, and the collected list is attached when CMD_RES closes. XML and IO errors
 * are printed and whatever was filled so far is returned.
 */
package com.telnolix.water.utils;

import android.util.Xml;

import com.telnolix.water.mvvm.model.entity.CmdResBean;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class XmlUtil {

    public static CmdResBean parserXmlCmdRes(String str) {
        CmdResBean resBean = new CmdResBean();
        ArrayList<CmdResBean.ApInfo> apInfoList =new ArrayList<>();
        StringReader sr = new StringReader(str);
        XmlPullParser xmlPullParser = null;
        try {
            xmlPullParser = android.util.Xml.newPullParser();
            xmlPullParser.setInput(sr);
            int eventType = xmlPullParser.getEventType();
            CmdResBean.ApInfo apInfo=null;
            while (eventType != XmlPullParser.END_DOCUMENT) {
                String nodeName = xmlPullParser.getName();
                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        if ("CMD_RES".equals(nodeName)) {
                            // Attributes are read by position, not by name: 0 is code, 1 is index
                            // and 2 is result. Non-numeric values throw NumberFormatException,
                            // which the catch below does not handle.
                            resBean.setCode(Integer.parseInt(xmlPullParser.getAttributeValue(0)));
                            resBean.setIndex(Integer.parseInt(xmlPullParser.getAttributeValue(1)));
                            resBean.setRes(Integer.parseInt(xmlPullParser.getAttributeValue(2)));
                        } else if ("AP".equals(nodeName)) {
                            apInfo = new CmdResBean.ApInfo();
                        } else if (apInfo!=null){
                            if ("SSID".equals(nodeName)){
                                // nextText leaves the parser on the field's end tag, so the next()
                                // call at the loop bottom moves past it and the switch never sees
                                // that end tag.
                                String ssid = xmlPullParser.nextText();
                                apInfo.setSsid(ssid);
                            } else if ("SIGNAL".equals(nodeName)){
                                String signal = xmlPullParser.nextText();
                                apInfo.setSignal(signal);
                            }else if ("ENCRYP_MODE".equals(nodeName)){
                                String encrypMode = xmlPullParser.nextText();
                                apInfo.setEncryptMode(encrypMode);
                            }
                        }
                        break;

                    case XmlPullParser.TEXT:
                        break;

                    case XmlPullParser.END_TAG:
                         if ("AP".equals(nodeName)) {
                            // The finished AP is appended and apInfo is cleared, so later field
                            // tags outside an AP are not written into it.
                            apInfoList.add(apInfo);
                            apInfo=null;
                         } else if ("CMD_RES".equals(nodeName)){
                             // The list is attached only here, so a document cut off before
                             // CMD_RES closes leaves the bean without an AP list.
                             resBean.setApInfoList(apInfoList);
                         }
                        break;

                    default:
                        break;
                }
                eventType = xmlPullParser.next();
            }
        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
        }
        // Runs after both success and a caught parse failure; a NumberFormatException skips it.
        sr.close();
        return resBean;
    }
}

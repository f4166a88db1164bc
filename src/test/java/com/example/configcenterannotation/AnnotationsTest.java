/*
 * Runs javap on the compiled Sample and BssValue classes and checks that the Bss annotations are
 * stored as runtime-invisible annotations with their values, and that BssValue's element defaults
 * are an empty string and false.
 */
package com.example.configcenterannotation;

import static org.junit.Assert.assertTrue;

import java.io.*;
import java.util.spi.ToolProvider;
import org.junit.Test;

public class AnnotationsTest {

    @BssConfig(name = "app", path = "/conf")
    @BssInit
    static class Sample {
        @BssValue(key = "a", defaultValue = "1", refresh = true)
        String field;

        @BssValue(key = "b")
        void method() {}
    }

    @Test
    public void keptInClassFile() {
        StringWriter out = new StringWriter();
        PrintWriter w = new PrintWriter(out);
        ToolProvider.findFirst("javap").get().run(w, w, "-v", "-cp", System.getProperty("java.class.path"),
                Sample.class.getName(), BssValue.class.getName());
        // Strips whitespace, constant-pool indexes, parenthesised references and package prefixes
        // before Bss names, so the checks below match compact text.
        String s = out.toString().replaceAll("\\s|#\\d+|\\(#[^)]*\\)|[\\w.]+\\.(?=Bss)", "");
        // The trailing 0 means each checked annotation comes first on its element; BssInit follows
        // at index 1.
        String in = "RuntimeInvisibleAnnotations:0:";
        assertTrue(s, s.contains(in + "BssConfig(name=\"app\"path=\"/conf\")1:()BssInit")
                && s.contains(in + "BssValue(key=\"a\"defaultValue=\"1\"refresh=true)")
                && s.contains(in + "BssValue(key=\"b\")")
                && s.contains("default_value:s\"\"") && s.contains("default_value:Zfalse"));
    }
}

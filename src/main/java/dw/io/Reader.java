package dw.io;

import com.demandware.core.quota.Quota;
import com.demandware.core.script.annotations.ScriptDebuggerHideProperty;
import com.demandware.core.script.capi.adapter.Adapter;
import com.demandware.core.script.capi.adapter.Adapter2;
import com.demandware.core.script.capi.adapter.SimpleAdapterFactory;

import dw.util.List;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.apache.commons.io.IOUtils;
import org.apache.commons.io.LineIterator;
import org.apache.commons.io.output.StringBuilderWriter;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;

/**
 * Script-facing wrapper around a java.io.Reader held as impl. The script constructors pass a null
 * factory, and __resolveFactory supplies one from the Spring context.
 */
public class Reader<T extends java.io.Reader, F extends Reader.AbstractFactory<?,?>> extends Adapter2<T,F>
{
    public static abstract class AbstractFactory<T extends Adapter<S>, S> extends SimpleAdapterFactory<T,S>
    {
        /**
         * Injected by Spring; readLines uses it to wrap its result.
         */
        @Autowired
        private List.Factory listFactory;

        public List.Factory getListFactory()
        {
            return listFactory;
        }
    }

    public static class Factory extends Reader.AbstractFactory<Reader<java.io.Reader,Factory>, java.io.Reader>
    {
        @Override
        public Reader<java.io.Reader,Factory> ctor(java.io.Reader iobj)
        {
            return new Reader<>(this, iobj);
        }
    }

    private LineNumberReader lineNumberReader;

    /**
     * The quotas are static, so each one is shared by every reader.
     */
    private static Quota getLinesQuota = Quota.get("api.dw.io.Reader.getLines().size");

    private static Quota readLengthQuota = Quota.get("api.dw.io.Reader.read().length");

    private static Quota getStringLengthQuota = Quota.get("api.dw.io.Reader.getString().length");

    protected Reader(F factory, T iobj)
    {
        super(factory, iobj);
    }

    public Reader(String str)
    {
        super(null, new StringReader(str));
    }

    public Reader(InputStream inputStream) throws UnsupportedEncodingException
    {
        // Without an explicit encoding the stream is decoded as UTF-8; an unknown encoding name
        // throws UnsupportedEncodingException.
        super(null, new InputStreamReader(inputStream.__impl(), "UTF-8"));
    }

    public Reader(InputStream inputStream, String encoding) throws UnsupportedEncodingException
    {
        super(null, new InputStreamReader(inputStream.__impl(), encoding));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void __resolveFactory(ApplicationContext ctx)
    {
        // Supplies the factory bean that the public constructors passed as null.
        factory = (F) ctx.getBean(Factory.class);
    }

    public String read() throws IOException
    {
        // Returns one UTF-16 unit, so a surrogate pair takes two calls. -1 marks end of stream and
        // becomes null.
        int data = impl.read();

        return data >= 0 ? Character.toString((char) data) : null;
    }

    /**
     * Use {@link #readN} instead.
     * This function returns possibly non-intuitive values.
     */
    @Deprecated
    public String read(int quantity) throws IOException
    {
        /* Check execution limits to prevent pathological use of read():
         */
        readLengthQuota.check(quantity);
        char[] buffer = new char[quantity];
        int count = impl.read(buffer);

        return count >= 0 ? new String(buffer, 0, count) : null;
    }

    /**
     * Reads up to the given number of chars.
     * Returns null if the end of the stream has been reached.
     *
     * @param quantity Maximum number of chars that should be read.
     */
    public String readN(int quantity) throws IOException
    {
        // Checked before allocating, so an oversized quantity fails before the buffer is reserved.
        readLengthQuota.check(quantity);
        char[] buffer = new char[quantity];
        // A single read may return fewer than quantity chars. Only -1 at end of stream gives null,
        // and a quantity of 0 yields an empty string.
        int result = impl.read(buffer);

        return result >= 0 ? new String(buffer, 0, result) : null;
    }

    public boolean ready() throws IOException
    {
        // True only promises that the next read won't block; false does not mean end of stream.
        return impl.ready();
    }

    public void skip(long l) throws IOException
    {
        // The skipped count is dropped, so callers can't tell when fewer than l chars were
        // skipped, such as near end of stream.
        impl.skip(l);
    }

    /**
     * @see #readString
     */
    @ScriptDebuggerHideProperty
    @Deprecated
    public String getString() throws IOException
    {
        return readString();
    }

    /**
     * Reads all remaining input from this reader and returns it as a string.
     *
     * @return The content read.
     */
    public String readString() throws IOException
    {
        /* - Limit size read at a single time to prevent out of memory.
           - Check max length of result as defined by the
               'api.dw.io.Reader.getString().length' quota.
         */
        int BUFFER_SIZE = 4096;
        // With full 4096-char reads, the check fires every 25 reads (25 × 4096 = 102400 chars).
        // The quota can therefore be overshot by up to one interval before it throws.
        int STRING_SIZE_CHECK_INTERVAL = 100 * 1024; // Check max string size every 100K chars.
        try (StringBuilderWriter sb = new StringBuilderWriter())
        {
            char[] buffer = new char[BUFFER_SIZE];
            int count = 0;
            int charsSinceLastCheck = 0;
            int readCharsCount = 0;
            while (-1 != (readCharsCount = impl.read(buffer)))
            {
                sb.write(buffer, 0, readCharsCount);
                count += readCharsCount;
                charsSinceLastCheck += readCharsCount;
                if (charsSinceLastCheck >= STRING_SIZE_CHECK_INTERVAL)
                {
                    // Check size of the string built so far.
                    getStringLengthQuota.check(count);
                    charsSinceLastCheck = 0;
                }
            }

            String result = sb.toString();
            // Final check for total string size of result.
            getStringLengthQuota.check(result.length());

            return result;
        }
    }

    /**
     * See readLines()
     */
    @Deprecated
    @ScriptDebuggerHideProperty
    public List getLines() throws IOException
    {
        return readLines();
    }

    @ScriptDebuggerHideProperty
    public List readLines() throws IOException
    {
        ArrayList<String> lines = new ArrayList<String>();
        LineIterator iterator = IOUtils.lineIterator(impl);
        while (iterator.hasNext())
        {
            // LineIterator returns each line without its terminator.
            lines.add(iterator.nextLine());
            // Throws once the number of lines read exceeds the quota.
            getLinesQuota.check(lines.size());
        }

        return __factory().getListFactory().wrap(lines);
    }

    public String readLine() throws IOException
    {
        return getLineNumberReader().readLine();
    }

    /**
     * Created once and reused, so its read-ahead buffer and line count carry across readLine
     * calls.
     */
    protected LineNumberReader getLineNumberReader()
    {
        if (lineNumberReader == null)
        {
            lineNumberReader = new LineNumberReader(impl);
        }

        return lineNumberReader;
    }

    /**
     * Closing impl is enough, since the LineNumberReader only wraps it.
     */
    public void close() throws IOException
    {
        impl.close();
    }
}

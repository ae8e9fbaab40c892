/*
 * Logs channel messages at an int level. log maps the level to a java.util.logging Level and
 * writes to ChannelTracer.logger when that level is enabled. Then, for traceable levels other than
 * 1, it builds a TraceEvent with a matching severity and a timestamp from timeSource.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.text.MessageFormat;
import java.util.logging.Level;

public final class ChannelzLogger extends AbstractLogger {

     public final ChannelTracer tracer;
     public final TimeProvider timeSource;
	public ChannelzLogger(ChannelTracer tracer, TimeProvider time)
	{
		this.tracer = Preconditions.checkNotNull(tracer, "tracer");
		this.timeSource = Preconditions.checkNotNull(time, "time");
	}

	/**
	 * Ordinal 1 maps to FINER, ordinals 2 and 3 to FINE, and any other ordinal to FINEST.
	 */
	public static Level toJavaLevel(int level)
	{
		switch (UnboxedEnums.ordinal(level))
		{
		case 1:
			return Level.FINER;

		case 2:
		case 3:
			return Level.FINE;
		}
		return Level.FINEST;
	}

	@Override
	public final void log(int i, String s)
	{
		ChannelTracer tracer = this.tracer;
		ChannelLogId tag = tracer.logId;
		Level level = toJavaLevel(i);
		if(ChannelTracer.logger.isLoggable(level))
		{
			ChannelTracer.logOnly(tag, level, s);
		}
		if(isTraceable(i) && i != 1)
		{
			TraceSeverity severity;
			// Ordinal 2 becomes a warning, ordinal 3 an error, and any other ordinal info.
			switch(UnboxedEnums.ordinal(i))
			{
			case 2:
				severity = TraceSeverity.CT_WARNING;
				break;

			case 3:
				severity = TraceSeverity.CT_ERROR;
				break;

			default:
				severity = TraceSeverity.CT_INFO;
				break;
			}
			long l = timeSource.nanoTime();
			Long long1 = Long.valueOf(l);
			Preconditions.checkNotNull(s, "description");
			Preconditions.checkNotNull(severity, "severity");
			Preconditions.checkNotNull(long1, "timestampNanos");
			Preconditions.checkState(true, "at least one of channelRef and subchannelRef must be null");
			TraceEvent event = new TraceEvent(s, severity, l, null);
			synchronized(tracer.lock)
			{
			}
		}
	}

	@Override
	public final void logFormatted(int i, String s, Object... aobj)
	{
		Level level = toJavaLevel(i);
		String s1;
		// MessageFormat runs only when the message might be used; otherwise log receives null as
		// the message.
		if(!isTraceable(i) && !ChannelTracer.logger.isLoggable(level))
			s1 = null;
		else
			s1 = MessageFormat.format(s, aobj);
		log(i, s1);
	}

	public final boolean isTraceable(int i)
	{
		boolean flag = false;
		if(i != 1)
		{
			synchronized(tracer.lock)
			{
			}
		}
		return flag;
	}
}

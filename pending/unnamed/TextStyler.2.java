package unnamed;

/**
 * TextStyler's opcode 28 (a request for the argument's URL, loaded with the default loader), moved out of TextStyler
 * unchanged (lead rule of Dec 15): nothing builds a TextStyler of opcode 28 (PlatformUtils builds 10; the pieces 0, 1
 * and 26), and the names it stands on, RequestContext and ContentLoader (NetworkErrors.defaultConfig as one), exist
 * nowhere. In TextStyler the number falls to the switch's default. It waits here.
 */
final class TextStylerPart2 implements Mapper2 {
    public final String argument;
    public final int opcode;

    TextStylerPart2(int i, String str) {
        this.opcode = i;
        this.argument = str;
    }

    @Override
    public final Object map(Object receiver) {
        switch (opcode) {
            case 28:
                RequestContext context = (RequestContext) receiver;
                // Builds a request whose URL is argument and loads it with the given context
                // through the default loader.
                ContentLoader loader = NetworkErrors.defaultConfig;
                HeadersBuilder builder = new HeadersBuilder(5);
                builder.setUrl(this.argument);
                return loader.load(builder.build(), context);
            default:
                return UnitSingleton.INSTANCE;
        }
    }
}

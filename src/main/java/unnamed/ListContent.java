/*
 * Fills a list scope with entries for projects, driven by two mutable states: an expanded flag and
 * the typed input. With the flag set, only a "form" entry appears. Otherwise blank input lists
 * every group as a header followed by its projects, and non-blank input lists the matching
 * sections. A "new" entry appears in both of those cases, built around a validity flag that checks
 * the sanitized input against the existing items. Fixed entries use string keys, and per-item
 * entries get key and type lambdas bound to their list.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ListContent implements Mapper2 {
    public final List items;
    public final List sections;
    public final List groups;
    public final MutableState expanded;
    public final String title;
    public final String searchQuery;
    public final Mapper2 header;
    public final MutableState input;
    public final String tag;
    public final long offset;
    public final Mapper2 footer;

    public ListContent(List list, List list2, List list3, MutableState mutableState, String str, String str2, Mapper2 mapper2, MutableState mutableState2, String str3, long j, Mapper2 mapper22) {
        this.items = list;
        this.sections = list2;
        this.groups = list3;
        this.expanded = mutableState;
        this.title = str;
        this.searchQuery = str2;
        this.header = mapper2;
        this.input = mutableState2;
        this.tag = str3;
        this.offset = j;
        this.footer = mapper22;
    }

    @Override // unnamed.Mapper2
    public final Object map(Object obj) {
        boolean parseAsXml;
        ListScope listScope = (ListScope) obj;
        listScope.getClass();
        MutableState mutableState = this.expanded;
        String str = this.searchQuery;
        Mapper2 mapper2 = this.header;
        MutableState mutableState2 = this.input;
        if (((Boolean) mutableState.getValue()).booleanValue()) {
            ComposeLambda2 composeLambda2 = new ComposeLambda2(this.title, str, mapper2, mutableState, mutableState2, 3);
            ListScope.item$default(listScope, "form", new ContentFunction(-1860707446, true, composeLambda2), 2);
        } else {
            RegexPattern regexPattern = PathUtils.HOME_PATH_PATTERN;
            // The sanitized name is the one that gets validated and compared, while the blank
            // checks further down read the raw input again.
            String sanitizeFileName = PathUtils.sanitizeFileName((String) mutableState2.getValue());
            // parseAsXml ends up true only for a non-empty sanitized name whose trimmed form
            // matches VALID_NAME_PATTERN and that equals no existing item's name. An empty items
            // list leaves it true. E.g. typing the exact name of an existing project gives false.
            if (sanitizeFileName.length() != 0 && PathUtils.VALID_NAME_PATTERN.matches(StringChecks.trim(sanitizeFileName).toString())) {
                List list = this.items;
                parseAsXml = true;
                if (!list.isEmpty()) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        if (Equality.areEqual(((Project2) it.next()).name, sanitizeFileName)) {
                            parseAsXml = false;
                            break;
                        }
                    }
                }
            } else {
                parseAsXml = false;
            }
            ContentLambda newProjectContent = new ContentLambda(parseAsXml, str, sanitizeFileName, this.tag, mapper2, mutableState);
            ContentFunction lambdaParamAdapter = new ContentFunction(434403938, true, newProjectContent);
            String str2 = (String) mutableState2.getValue();
            boolean isBlank = StringChecks.isBlank(str2);
            List list2 = this.sections;
            // The leading "new" entry shows when the input is blank or no section matched. The
            // trailing one below needs non-blank input and at least one section, so "new" is
            // emitted at most once per pass. E.g. input "foo" with two sections puts "new" after
            // them, and with no sections it comes first, followed by "none".
            if (isBlank || list2.isEmpty()) {
                ConditionalDrawLambda conditionalDrawLambda = new ConditionalDrawLambda(lambdaParamAdapter, 2);
                ListScope.item$default(listScope, "new", new ContentFunction(-1727752063, true, conditionalDrawLambda), 2);
            }
            String str3 = (String) mutableState2.getValue();
            boolean isBlank2 = StringChecks.isBlank(str3);
            long j = this.offset;
            Mapper2 mapper22 = this.footer;
            if (isBlank2) {
                Iterator it2 = this.groups.iterator();
                while (it2.hasNext()) {
                    ProjectGroup projectGroup = (ProjectGroup) it2.next();
                    WorkspaceSource workspaceSource = projectGroup.kind;
                    String str4 = projectGroup.label;
                    // Header keys take the form "h:" + kind + ":" + label, so two groups with the
                    // same kind and label would share a key.
                    String str5 = "h:" + workspaceSource + ":" + str4;
                    ComposeLambda composeLambda = new ComposeLambda(12, projectGroup);
                    ListScope.item$default(listScope, str5, new ContentFunction(-2031810652, true, composeLambda), 2);
                    // Only groups of kind Recent pass true into their item content.
                    boolean z2 = projectGroup.kind == WorkspaceSource.Recent;
                    List list3 = projectGroup.projects;
                    // Each group adds its header and then one entry per project, with keys derived
                    // through this group-bound IndexMapper.
                    IndexMapper indexMapper = new IndexMapper(20, projectGroup);
                    int size = list3.size();
                    ItemKeyLambda itemKeyLambda = new ItemKeyLambda(14, indexMapper, list3);
                    ItemTypeLambda itemTypeLambda = new ItemTypeLambda(8, list3);
                    ListItemContent listItemContent = new ListItemContent(list3, z2, this.tag, j, mapper22);
                    listScope.items(size, itemKeyLambda, itemTypeLambda, new ContentFunction(802480018, true, listItemContent));
                }
            } else {
                // Non-blank input with no matching sections shows a "none" entry, and the section
                // items that follow add nothing.
                if (list2.isEmpty()) {
                    EmptyStateContent emptyStateContent = new EmptyStateContent(4, mutableState2);
                    ListScope.item$default(listScope, "none", new ContentFunction(-782778202, true, emptyStateContent), 2);
                }
                DispatchFunction dispatchFunction = new DispatchFunction(26);
                int size2 = list2.size();
                ItemKeyLambda itemKeyLambda2 = new ItemKeyLambda(15, dispatchFunction, list2);
                ItemTypeLambda itemTypeLambda2 = new ItemTypeLambda(9, list2);
                SectionListContent sectionListContent = new SectionListContent(list2, this.tag, j, mapper22);
                listScope.items(size2, itemKeyLambda2, itemTypeLambda2, new ContentFunction(802480018, true, sectionListContent));
                if (!list2.isEmpty()) {
                    ConditionalDrawLambda conditionalDrawLambda2 = new ConditionalDrawLambda(lambdaParamAdapter, 3);
                    ListScope.item$default(listScope, "new", new ContentFunction(2117203165, true, conditionalDrawLambda2), 2);
                }
            }
        }
        return UnitSingleton.INSTANCE;
    }
}

package unnamed;

/**
 * The line icons that IconPainter draws, in the order of its cases. The names of icons that no
 * screen names yet come from what IconPainter draws for them.
 */
public enum IconType {
    Check,
    Cross,
    Back,
    Up,
    Stop,
    Plus,
    Chevron,
    Folder,
    File,
    Globe,
    Send,
    Play,
    Reload,
    Terminal,
    Laptop,
    Keyboard,
    Clip,
    Image,
    Camera,
    Mic,
    Clock,
    Note,
    Token,
    Timer,
    Tool,
    Plug,
    Lan,
    Shield,
    ShieldCheck,
    ShieldOff,
    ShieldBar,
    Pencil,
    Plan,
    Search,
    Key,
    Link,
    Person
}

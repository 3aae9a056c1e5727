package tech.lorrivel;

/**
 * The shared slices of BitslicedTransform: each int holds one bit of 32 parallel blocks.
 */
final class BitslicedState {
    /**
     * Slices run from 0 to 164, but 23, 28, 38, 46, 51, 55, 83, 90, 109, 148 and 156 do not exist,
     * which leaves 154 fields. Being shared fields, they carry values from one step to the next,
     * so the order of steps decides what each step reads.
     */
    int slice0, slice1, slice2, slice3, slice4, slice5, slice6, slice7, slice8, slice9;
    int slice10, slice11, slice12, slice13, slice14, slice15, slice16, slice17, slice18, slice19;
    int slice20, slice21, slice22, slice24, slice25, slice26, slice27, slice29, slice30, slice31;
    int slice32, slice33, slice34, slice35, slice36, slice37, slice39, slice40, slice41, slice42;
    int slice43, slice44, slice45, slice47, slice48, slice49, slice50, slice52, slice53, slice54;
    int slice56, slice57, slice58, slice59, slice60, slice61, slice62, slice63, slice64, slice65;
    int slice66, slice67, slice68, slice69, slice70, slice71, slice72, slice73, slice74, slice75;
    int slice76, slice77, slice78, slice79, slice80, slice81, slice82, slice84, slice85, slice86;
    int slice87, slice88, slice89, slice91, slice92, slice93, slice94, slice95, slice96, slice97;
    int slice98, slice99, slice100, slice101, slice102, slice103, slice104, slice105, slice106, slice107;
    int slice108, slice110, slice111, slice112, slice113, slice114, slice115, slice116, slice117, slice118;
    int slice119, slice120, slice121, slice122, slice123, slice124, slice125, slice126, slice127, slice128;
    int slice129, slice130, slice131, slice132, slice133, slice134, slice135, slice136, slice137, slice138;
    int slice139, slice140, slice141, slice142, slice143, slice144, slice145, slice146, slice147, slice149;
    int slice150, slice151, slice152, slice153, slice154, slice155, slice157, slice158, slice159, slice160;
    int slice161, slice162, slice163, slice164;
}
